/*
 * Binds each domestic-cleaning bean to an inflated row, setting the background and icon images
 * from resource ids and setting the title and subtitle. The bean's index then picks the icon's
 * maximum width from dimension resources. The nested ViewHolder inflates its own binding from the
 * parent's context, so onCreateViewHolder only has to pass the parent along.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemHomeDomesticCleaningBinding
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.ui.home.bean.HomeDomesticCleaningBean

class HomeDomesticCleaningAdapter : BaseQuickAdapter<HomeDomesticCleaningBean, HomeDomesticCleaningAdapter.ViewHolder>(){
    class ViewHolder(parent: ViewGroup, val binding: ItemHomeDomesticCleaningBinding = ItemHomeDomesticCleaningBinding.inflate(LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    /**
     * A null item skips all binding, so the row keeps whatever a recycled holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomeDomesticCleaningBean?) {
        item?.run {
            holder.binding.ivBg.setImageResource(bg)
            holder.binding.ivIcon.setImageResource(icon)
            holder.binding.tvTitle.setText(title)
            holder.binding.tvSubtitle.setText(subtitle)
            // Index 1 and 6 map to dp_30, 2 to dp_25 and 3 to dp_24; any other index, such as 0 or
            // 4, falls back to dp_25.
            holder.binding.ivIcon.maxWidth = when(index){
                1 -> R.dimen.dp_30.dimenResToInt()
                2 -> R.dimen.dp_25.dimenResToInt()
                3 -> R.dimen.dp_24.dimenResToInt()
                6 -> R.dimen.dp_30.dimenResToInt()
                else -> R.dimen.dp_25.dimenResToInt()
            }
        }
    }

}
