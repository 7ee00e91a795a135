/*
 * Lists plain strings as tip rows, each string going into the single text view of an
 * ItemOtherServiceTipsBinding row. The class keeps no fields, so all list state sits in
 * BaseQuickAdapter.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemOtherServiceTipsBinding
import com.solsadex.client.extension.formatNullString

class ComprehensiveServiceTipsAdapter : BaseQuickAdapter<String, ComprehensiveServiceTipsAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemOtherServiceTipsBinding = ItemOtherServiceTipsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        /**
         * Unlike the bean adapters, a null item is not skipped; it is handed to formatNullString,
         * and whatever that returns is shown.
         */
        holder.binding.tvText.text = item.formatNullString()
    }
}
