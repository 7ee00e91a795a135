/*
 * Lists settings entries, binding only each SettingBean's title into the item layout's text view.
 * ViewHolder inflates that layout without attaching it, since RecyclerView attaches it itself.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemSettingBinding
import com.solsadex.client.ui.mine.bean.SettingBean

class SettingAdapter : BaseQuickAdapter<SettingBean, SettingAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemSettingBinding = ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SettingBean?) {
        // A null item skips binding, so a reused row keeps its old title.
        item?.let { it ->
            holder.binding.tvTitle.setText(it.title)
        }
    }
}
