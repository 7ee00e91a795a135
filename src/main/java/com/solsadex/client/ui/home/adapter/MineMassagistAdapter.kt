/*
 * Binds a list of HomeMassagistBean.ListBean entries into rows of the ItemMineMassagistBinding
 * layout, one row per entry, through the BaseQuickAdapter create-then-bind cycle. Each row shows
 * an avatar image and three text fields, all taken from the entry and passed through
 * formatNullString first.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemMineMassagistBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.ui.home.bean.HomeMassagistBean
import androidx.recyclerview.widget.RecyclerView

class MineMassagistAdapter : BaseQuickAdapter<HomeMassagistBean.ListBean, MineMassagistAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: HomeMassagistBean.ListBean?
    ) {
        // The item parameter is nullable, and with a null item nothing is written, so the row
        // keeps whatever its views already hold.
        item?.run {
            holder.binding.ivMassagistAvatar.loadImage(avatar_url.formatNullString())
            holder.binding.tvMassagistName.text = massage_name.formatNullString()
            holder.binding.tvMassagistDistance.text = distance_text.formatNullString()
            holder.binding.tvMassagistAge.text = age_label.formatNullString()
        }
    }

    /**
     * Inflates the row with attachToRoot false, because RecyclerView attaches the returned item
     * view itself; parent only supplies layout params and context.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMineMassagistBinding = ItemMineMassagistBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
