/*
 * Renders the letter index bar. Each OpenCityIndexBean gives its letter and a selected flag, and
 * binding restyles the cell to mark the selected letter. This adapter never changes selected; it
 * only reflects the flag when a row is bound, so a change shows once the affected rows are
 * rebound.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemOpenCityLetterIndexBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.ui.home.bean.OpenCityIndexBean

class OpenCityIndexAdapter: BaseQuickAdapter<OpenCityIndexBean,OpenCityIndexAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OpenCityIndexBean?) {
        item?.let {
            holder.binding.tvLetterIndex.text = item.index
            // Both branches set colour, background, typeface and size, because rows are recycled
            // and leaving one out would carry the selected look onto another letter. The selected
            // letter uses white bold text on shape_common_button at sp_11, and the others use
            // black_333333 normal text on transparent at sp_12.
            if (item.selected) {
                holder.binding.tvLetterIndex.setTextColor(R.color.white.colorResToColorId())
                holder.binding.tvLetterIndex.setBackgroundResource(R.drawable.shape_common_button)
                holder.binding.tvLetterIndex.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.binding.tvLetterIndex.setTextSize(R.dimen.sp_11.spToTextSize())
            } else {
                holder.binding.tvLetterIndex.setTextColor(R.color.black_333333.colorResToColorId())
                holder.binding.tvLetterIndex.setBackgroundResource(R.color.transparent)
                holder.binding.tvLetterIndex.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                holder.binding.tvLetterIndex.setTextSize(R.dimen.sp_12.spToTextSize())
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOpenCityLetterIndexBinding = ItemOpenCityLetterIndexBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
