/*
 * Shows feedback categories as selectable chips, where each item's selected flag sets both the
 * text colour and the background drawable. The selection state lives in FeedbackItemBean, so a
 * change to it appears only after that item is bound again.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemFeedbackBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.ui.mine.bean.FeedbackItemBean

class FeedbackAdapter : BaseQuickAdapter<FeedbackItemBean, FeedbackAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemFeedbackBinding = ItemFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: FeedbackItemBean?) {
        item?.let {
            holder.binding.tvFeedbackType.setText(it.name)
            // Colour and background are both set on every bind, in both states, so a reused holder
            // never keeps the look of the other state.
            holder.binding.tvFeedbackType.setTextColor(
                (if (it.selected) R.color.green_009790.colorResToColorId() else R.color.black_555555.colorResToColorId()
                        ))
            holder.binding.tvFeedbackType.setBackgroundResource(
                if (it.selected) R.drawable.shape_complaint_feedback_selected else R.drawable.shape_complaint_feedback_normal
            )
        }
    }
}
