/*
 * Binds each bookable time slot: its text, a night tag, and a background picked from the selection
 * and night state. Selection lives on each TimeBean's selected flag and is set outside the
 * adapter. The adapter only reflects the flag when a row is rebound.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemServiceTimeBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.order.bean.OrderSettlementBean

/**
 * 可预约时间适配器，单选由ServiceTimeFragment处理
 */
class ServiceTimeAdapter : BaseQuickAdapter<OrderSettlementBean.TimeBean, ServiceTimeAdapter.ViewHolder>() {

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
        item: OrderSettlementBean.TimeBean?
    ) {
        item?.let {
            // Only the string "1" marks a night slot; null, empty or any other value is a day
            // slot.
            val night = "1" == item.is_night
            holder.binding.tvTime.text = formatNullString(item.time_text)
            // 夜间时段显示“夜间”标记
            if (night) holder.binding.tvNight.visible() else holder.binding.tvNight.gone()
            // Selection outranks night, so a selected night slot uses the selected background
            // while its night tag stays visible.
            holder.binding.root.setBackgroundResource(
                when {
                    item.selected -> R.drawable.shape_service_time_selected
                    night -> R.drawable.shape_service_time_night
                    else -> R.drawable.shape_service_time_normal
                }
            )
        }
    }

    /**
     * binding defaults to a fresh inflation against parent with attachToParent false, because
     * RecyclerView attaches the root itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemServiceTimeBinding = ItemServiceTimeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
