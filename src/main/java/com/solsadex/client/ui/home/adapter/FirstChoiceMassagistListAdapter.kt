/*
 * Binds recommended-masseur list items to rows that show each person's avatar, name, distance
 * text, comment score and order count. Each field shown passes through formatNullString before it
 * reaches a view. The avatar URL is loaded into the image view with loadImage.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemFirstChoiceMassagistListBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.home.bean.FirstChoiceMassagistListBean

/**
 * 超值首选推拿师列表适配器
 */

class FirstChoiceMassagistListAdapter : BaseQuickAdapter<FirstChoiceMassagistListBean.ListBean, FirstChoiceMassagistListAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemFirstChoiceMassagistListBinding = ItemFirstChoiceMassagistListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: FirstChoiceMassagistListBean.ListBean?) {
        /**
         * With a null item no view is touched, so a recycled row keeps its previous person's data.
         */
        item?.let {
            holder.binding.rivMassagistAvatar.loadImage(it.avatar_url.formatNullString())
            holder.binding.tvMassagistName.text = it.massage_name.formatNullString()
            // distance_text is shown as the item supplies it; no distance is worked out here.
            holder.binding.tvMassagistDistance.text = it.distance_text.formatNullString()
            holder.binding.tvCommentScore.text = it.comment_score.formatNullString()
            // The count is followed by the dan string resource, so an order_count of 12 shows as
            // 12 plus that unit text.
            holder.binding.tvOrderNumber.text = it.order_count.formatNullString() + stringResToString(R.string.dan)
        }
    }

}
