/*
 * Shows a list of efficacy tag strings, one text view per row. The list is handed in at
 * construction and passed straight to BaseQuickAdapter.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemMassagistDetailEfficacyBinding
import com.solsadex.client.extension.formatNullString

class MassagistDetailEfficacyAdapter(list: List<String>): BaseQuickAdapter<String, MassagistDetailEfficacyAdapter.ViewHolder>(list){
    class ViewHolder(parent: ViewGroup, val binding: ItemMassagistDetailEfficacyBinding = ItemMassagistDetailEfficacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    /**
     * A null entry is not skipped but passed through formatNullString before it is displayed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.binding.tvEfficacyTag.text = item.formatNullString()
    }

}
