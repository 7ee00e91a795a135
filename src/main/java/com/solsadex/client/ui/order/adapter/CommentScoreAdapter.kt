/*
 * Binds each comment score option to a row with its icon, its title and a background that marks
 * whether it is selected.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemCommentScoreBinding
import com.solsadex.client.ui.order.bean.CommentScoreItemBean

/**
 * 评价分数适配器
 */
class CommentScoreAdapter : BaseQuickAdapter<CommentScoreItemBean, CommentScoreAdapter.ViewHolder>() {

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
        item: CommentScoreItemBean?
    ) {
        // Rows whose item is null are left as last bound.
        item?.let {

            holder.binding.ivIcon.setImageResource(item.icon)
            holder.binding.tvTitle.setText(item.title)
            // The background is set in both cases, so a recycled row drops an earlier highlight; a
            // selection change shows only after the row is rebound.
            holder.binding.llMainView.setBackgroundResource(if (item.selected) R.drawable.shape_arc_orange_ffe968 else R.drawable.shape_arc_gray_fafafa)
        }
    }

    /**
     * The binding is inflated from the parent's context with attachToRoot false, as RecyclerView
     * attaches row views itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemCommentScoreBinding = ItemCommentScoreBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
