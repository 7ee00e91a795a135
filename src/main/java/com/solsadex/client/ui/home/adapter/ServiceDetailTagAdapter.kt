/*
 * Shows each tag string as one list item. onCreateViewHolder builds a ViewHolder that inflates the
 * tag binding, and onBindViewHolder sets tvTag from the item.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemServiceDetailTagBinding
import com.solsadex.client.extension.formatNullString

/**
 * Description:服务详情标签
 */
class ServiceDetailTagAdapter : BaseQuickAdapter<String, ServiceDetailTagAdapter.ViewHolder>() {
    /**
     * The parent supplies layout params, but the view is not attached here.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceDetailTagBinding = ItemServiceDetailTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Null items go through formatNullString instead of being skipped, so every position sets its
     * text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.binding.run {
            tvTag.text = item.formatNullString()
        }
    }
}
