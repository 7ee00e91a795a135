/*
 * Binds each refund reason row to its name and to a filled or empty circle taken from the selected
 * flag. No selection is kept here. The caller changes selected on the ReasonBean items and
 * refreshes the list for the circles to follow.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemRefundReasonBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.order.bean.ApplyRefundBean

/**
 * 退款原因适配器，单选由弹窗处理
 */
class RefundReasonAdapter : BaseQuickAdapter<ApplyRefundBean.ReasonBean, RefundReasonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflation happens in the ViewHolder's default binding argument.
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ApplyRefundBean.ReasonBean?
    ) {
        // A null item leaves the recycled row showing its previous content.
        item?.let {
            holder.binding.tvRefundReason.text = formatNullString(item.name)
            holder.binding.ivSelect.setImageResource(if (item.selected) R.drawable.ic_common_circle_selected else R.drawable.ic_common_circle_normal)
        }
    }

    /**
     * binding defaults to a fresh inflation against parent with attachToParent false, because
     * RecyclerView attaches the root itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemRefundReasonBinding = ItemRefundReasonBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
