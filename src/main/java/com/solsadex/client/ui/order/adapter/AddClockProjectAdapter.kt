/*
 * Binds each add-clock service entry to one row showing its image, name, price, duration in
 * minutes and a selection circle. The base adapter calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it. The selected flag is only read here, so whatever toggles it must
 * refresh the row for the circle to change.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemAddClockProjectBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.bean.AddClockBean
import androidx.recyclerview.widget.RecyclerView

/**
 * 加钟项目适配器
 */
class AddClockProjectAdapter : BaseQuickAdapter<AddClockBean.ServiceBean, AddClockProjectAdapter.ViewHolder>() {

    /**
     * Context and viewType are ignored, so every row uses the same layout.
     */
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
        item: AddClockBean.ServiceBean?
    ) {
        // A null item leaves the holder untouched, so a recycled row would keep the previous
        // entry's content.
        item?.let {
            holder.binding.rivServiceImage.loadImage(formatNullString(item.service_image_url))
            holder.binding.tvServiceName.text = formatNullString(item.goods_name)

            // Only the integer part of a price with a zero fraction is shown, e.g. "88.00" becomes
            // "88", while "88.50" and "120" stay; nothing is rounded. A null price goes through
            // formatNullString first, so split never sees null.
            val servicePrice = formatNullString(item.price).let { price ->
                //小数部分为零时只取整数部分
                if (price.contains(".") && price.substringAfter(".").trim('0').isEmpty()) {
                    // A trailing dot such as "88." also gives "88", because its empty fraction
                    // trims to empty.
                    price.split(".")[0]
                } else {
                    price
                }
            }

            holder.binding.tvServicePrice.text = servicePrice
            holder.binding.tvServiceTime.text = formatNullString(item.service_time)+ stringResToString(R.string.minute)

            // Both branches set the icon, so a recycled row never keeps another entry's selected
            // state.
            if (item.selected){
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            }else{
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
        }
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemAddClockProjectBinding = ItemAddClockProjectBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
