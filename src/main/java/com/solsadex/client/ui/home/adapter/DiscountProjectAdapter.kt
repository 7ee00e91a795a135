/*
 * Binds discount project items to rows that show an image, a name, a duration, the current price,
 * the original price and an order count. Both prices are cut to their integer part by splitting on
 * the dot. Each is then prefixed with the yuan sign and styled with a span: the current price gets
 * a smaller sign, and the original price is struck through in full. Unit words come from string
 * resources through stringResToString.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemDiscountProjectBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.spToTextSizeInt
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.home.bean.DiscountProjectBean

/**
 * 特惠项目适配
 */

class DiscountProjectAdapter : BaseQuickAdapter<DiscountProjectBean.ListBean, DiscountProjectAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemDiscountProjectBinding = ItemDiscountProjectBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: DiscountProjectBean.ListBean?) {
        item?.let {
            holder.binding.rivServiceImage.loadImage(it.service_image_url.formatNullString())

            holder.binding.tvServiceName.text = it.goods_name.formatNullString()

            holder.binding.tvServiceTime.text = it.service_time.formatNullString() + stringResToString(R.string.minute)

            var servicePriceStr = it.price.formatNullString()
            //去掉小数部分
            val split = servicePriceStr.split(".")
            // Only a value with exactly one dot is cut: "128.50" splits into ["128", "50"] and
            // becomes "128". A value with no dot, or with two or more, is kept whole. The decimals
            // are dropped, not rounded, so "99.99" shows as 99.
            if (split.size == 2) {
                servicePriceStr = split[0]
            }

            val spannableString = SpannableString("￥$servicePriceStr")
            // Only index 0 to 1, the yuan sign, is resized to sp_12, while the digits keep the
            // view's own text size. The true argument marks the size as dip.
            spannableString.setSpan(
                AbsoluteSizeSpan(spToTextSizeInt(R.dimen.sp_12), true),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.tvServicePrice.text = spannableString

            var serviceOriginalPriceStr = it.original_price.formatNullString()
            val split1 = serviceOriginalPriceStr.split(".")
            // The original price is cut the same way, so "199.00" is shown as ￥199.
            if (split1.size == 2) {
                serviceOriginalPriceStr = split1[0]
            }

            val serviceOriginalPrice = "￥$serviceOriginalPriceStr"
            /* 设置中划线 */
            val ssb = SpannableString(serviceOriginalPrice)
            // The strike covers the whole string, yuan sign included.
            ssb.setSpan(
                StrikethroughSpan(), 0, serviceOriginalPrice.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.binding.tvServiceOriginalPrice.text = ssb

            // Gives the service string, then the count, then the ci string; an order_count of 35
            // sits between those two resources.
            holder.binding.tvServiceNumber.text =
                stringResToString(R.string.service) + it.order_count.formatNullString() + stringResToString(R.string.ci)
        }
    }
}
