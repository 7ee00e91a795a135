/*
 * Binds a discounted service row with its image, name, duration, price, up to two efficacy tags,
 * order total and a discount tag. The price is stripped of an all-zero decimal part and then
 * styled by richOneTextSize. The tags go into a nested horizontal RecyclerView, which gets a fresh
 * MassagistDetailEfficacyAdapter and layout manager on every bind.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemMassagistDetailServiceBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.bean.DiscountProjectBean

class MassagistDetailServiceAdapter : BaseQuickAdapter<DiscountProjectBean.ListBean, MassagistDetailServiceAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailServiceBinding = ItemMassagistDetailServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: DiscountProjectBean.ListBean?) {
        item?.run {
            holder.binding.rivServiceImage.loadImage(service_image_url.formatNullString())
            holder.binding.tvServiceName.text = goods_name.formatNullString()
            // The minute text is appended after the value, so a service_time of "60" shows as "60"
            // followed by that text.
            holder.binding.tvServiceTime.text = service_time.formatNullString() + R.string.minute.stringResToString()
            // Drops the decimal part only when there is exactly one dot and it is all zeros, e.g.
            // "128.00" becomes "128"; "128.50", "128" and "1.2.3" stay unchanged. The yuan sign is
            // prefixed before richOneTextSize resizes with sp_10.
            holder.binding.tvServicePrice.text = ("\uffe5" + price.formatNullString().run {
                if (contains(".")) {
                    val split = split(".")
                    if (split.size == 2 && split[1].trim('0').isEmpty()) {
                        split[0]
                    } else this
                } else this
            }).richOneTextSize(R.dimen.sp_10)
            // When service_efficacy_lists is null, this block is skipped and the nested tag list
            // keeps whatever it showed before.
            service_efficacy_lists?.run {
//                只能有两个
                val list = when (size) {
                    0 -> listOf()
                    1 -> this
                    else -> mutableListOf<String>().also { newList ->
                        (get(0) + get(1)).let {
                            if (it.length <= 10) {
                                newList.add(get(0))
                                newList.add(get(1))
                            } else{
                                newList.add(get(0))
                            }
                        }
                    }
                }
                holder.binding.rvEfficacyTag.layoutManager = LinearLayoutManager(holder.binding.rvEfficacyTag.context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.rvEfficacyTag.adapter = MassagistDetailEfficacyAdapter(list)
                // Suppresses further layout and scrolling of the tag list once its adapter has
                // been set.
                holder.binding.rvEfficacyTag.suppressLayout(true)
            }
            holder.binding.tvServiceOrderNumber.text = R.string.order_total_number_colon.stringResToString() + order_count.formatNullString()
            // Only goods_type "2" shows the discount tag; null or any other value hides it, and
            // the tag is reset on every bind.
            if ("2" == goods_type){
                holder.binding.tvDiscountProjectTag.visible()
            } else holder.binding.tvDiscountProjectTag.gone()
        }
    }

}
