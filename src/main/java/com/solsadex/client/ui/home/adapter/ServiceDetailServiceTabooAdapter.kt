/*
 * Shows each taboo string in its own list row. The ViewHolder inflates the row binding, and
 * onBindViewHolder writes the string into tvTaboo.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemServiceDetailServiceTabooBinding
import com.solsadex.client.extension.formatNullString

/**
 * Description:服务详情禁忌
 */
class ServiceDetailServiceTabooAdapter :
    BaseQuickAdapter<String, ServiceDetailServiceTabooAdapter.ViewHolder>() {
    /**
     * The row is inflated with attachToRoot false because RecyclerView adds it to the list itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceDetailServiceTabooBinding = ItemServiceDetailServiceTabooBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item is not skipped; it goes through formatNullString before it reaches the text
     * view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.binding.run {
            tvTaboo.text = item.formatNullString()
        }
    }
}
