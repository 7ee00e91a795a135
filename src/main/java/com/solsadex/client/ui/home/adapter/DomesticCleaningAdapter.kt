/*
 * Binds DomesticCleaningBean items to rows with an image, a service name, a price-per-duration
 * line and a favourable-rate line. Unlike the other adapters here, its fields are used as they
 * come, without passing through formatNullString.
 */
package com.solsadex.client.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemDomesticCleaningBinding
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.home.bean.DomesticCleaningBean

/**
 * 居家保洁服务项目 Adapter
 */

class DomesticCleaningAdapter : BaseQuickAdapter<DomesticCleaningBean, DomesticCleaningAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemDomesticCleaningBinding = ItemDomesticCleaningBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: DomesticCleaningBean?) {
        /**
         * A null item leaves the reused row's earlier contents in place.
         */
        item?.let {
            holder.binding.rivServiceImage.loadImage(it.image_url)
            holder.binding.tvServiceName.text = it.service_name
            // Joins the price and the time with a slash and then adds the minute string, so a
            // price of 88 and a time of 60 read as ￥88/60 followed by that unit.
            holder.binding.tvServicePriceTime.text = "￥${it.service_price}/${it.service_time}${stringResToString(R.string.minute)}"
            // The 好评率 label is fixed in code, not taken from resources, and the rate is added
            // after it exactly as stored.
            holder.binding.tvServiceFavorableRate.text = "好评率${it.favorable_rate}"
        }
    }
}
