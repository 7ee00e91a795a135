/*
 * Shows a list of common-use tool entries, inflating an ItemCommonUseToolsBinding per row and
 * binding each CommonUseToolsBean's icon and title.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemCommonUseToolsBinding
import com.solsadex.client.ui.mine.bean.CommonUseToolsBean

class CommonUseToolsAdapter : BaseQuickAdapter<CommonUseToolsBean, CommonUseToolsAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemCommonUseToolsBinding = ItemCommonUseToolsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommonUseToolsBean?) {
        item?.run {
            holder.binding.run {
                // icon is passed to setImageResource, so it must hold a drawable resource id;
                // title is written to the text view as it is.
                ivIcon.setImageResource(icon)
                tvTitle.text = title
            }
        }
    }
}
