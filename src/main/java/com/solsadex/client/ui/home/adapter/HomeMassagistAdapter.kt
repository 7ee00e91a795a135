/*
 * Fills a massagist list row from a ListBean, showing the avatar, name, distance, comment score
 * and order count, and passes each value through formatNullString before display. The rank level
 * then decides which of two badge layouts is visible. The ViewHolder inflates its own binding, so
 * creating a holder needs only the parent.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemHomeMassagistBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.bean.HomeMassagistBean

class HomeMassagistAdapter : BaseQuickAdapter<HomeMassagistBean.ListBean, HomeMassagistAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup, val binding: ItemHomeMassagistBinding = ItemHomeMassagistBinding.inflate(LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomeMassagistBean.ListBean?) {
        item?.run {
            holder.binding.rivMassagistAvatar.loadImage(avatar_url.formatNullString())
            holder.binding.tvMassagistName.text = massage_name.formatNullString()
            holder.binding.tvMassagistDistance.text = distance_text.formatNullString()
            holder.binding.tvCommentScore.text = comment_score.formatNullString()
            // The count text is joined with the dan string resource, so an order_count of "12"
            // shows as "12" followed by that text.
            holder.binding.tvOrderNumber.text = order_count.formatNullString() + R.string.dan.stringResToString()
//            根据级别是否在专业按摩师中
            if ("1" == rank_level) {
                // Only the exact string "1" shows the principal layout, while null or any other
                // value shows the senior one. Each branch also hides the other layout, so a
                // recycled row never shows both.
                holder.binding.llSeniorMassagistView.gone()
                holder.binding.llPrincipalMassagistView.visible()
            } else {
                holder.binding.llSeniorMassagistView.visible()
                holder.binding.llPrincipalMassagistView.gone()
            }
        }
    }

}
