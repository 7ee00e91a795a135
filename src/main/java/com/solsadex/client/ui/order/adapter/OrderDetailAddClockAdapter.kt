/*
 * Lists the add-clock records of an order detail, one row per AddClickBean, showing its image,
 * name, price, service minutes and add time.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemOrderDetailAddClockBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.bean.OrderDetailBean

/**
 * 订单详情加钟适配器
 */
class OrderDetailAddClockAdapter : BaseQuickAdapter<OrderDetailBean.AddClickBean, OrderDetailAddClockAdapter.ViewHolder>() {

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
        item: OrderDetailBean.AddClickBean?
    ) {
        // Null items leave the row as last bound.
        item?.let {
            holder.binding.rivServiceImage.loadImage(formatNullString(it.image_url))
            holder.binding.tvServiceName.text = formatNullString(it.goods_name)
            // Unlike the order list, the price is shown as received, so "88.00" stays "88.00"
            // after the currency sign.
            holder.binding.tvServicePrice.text = richOneTextSize("￥${formatNullString(it.goods_price)}", R.dimen.sp_10)
            // The duration is the raw service_time followed by the minute string, for example "60"
            // plus that suffix.
            holder.binding.tvServiceTime.text = formatNullString(it.service_time) + stringResToString(R.string.minute)
            holder.binding.tvAddClockTime.text =  formatNullString(it.add_time_text)
        }
    }

    /**
     * Each holder has one binding, inflated from the parent's context and not attached, since
     * RecyclerView attaches row views.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemOrderDetailAddClockBinding = ItemOrderDetailAddClockBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
