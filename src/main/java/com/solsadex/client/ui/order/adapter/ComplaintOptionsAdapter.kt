/*
 * Lists complaint types as rows of a name and a selection circle, filled from each ListBean in
 * onBindViewHolder.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemComplaintOptionsBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.order.bean.ComplaintOptionsBean

/**
 * 投诉项适配器
 */
class ComplaintOptionsAdapter : BaseQuickAdapter<ComplaintOptionsBean.ListBean, ComplaintOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ComplaintOptionsBean.ListBean?
    ) {
        // A null item leaves the row as last bound.
        item?.let {
            holder.binding.tvComplaintOptions.text = formatNullString(item.type_name)
            // The circle is chosen from selected on every bind, so only the adapter's data decides
            // which rows look checked, and a change needs the row rebound.
            holder.binding.ivSelect.setImageResource(if (item.selected) R.drawable.ic_common_circle_selected else R.drawable.ic_common_circle_normal)
        }
    }

    /**
     * The binding is inflated from the parent's context without attaching, since RecyclerView adds
     * the view.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintOptionsBinding = ItemComplaintOptionsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
