/*
 * Lists city-search matches as plain text rows built from OpenCityItemBean. An entry flagged
 * isEmptyData stands for a search with no matches. It is drawn as a placeholder message instead of
 * a city, so the caller can show the empty state as an ordinary list row.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemOpenCitySearchResultBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.home.bean.OpenCityItemBean

class OpenCitySearchResultAdapter :
    BaseQuickAdapter<OpenCityItemBean, OpenCitySearchResultAdapter.ViewHolder>() {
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
        item: OpenCityItemBean?
    ) {
        item?.let {
            // Text and background are both reset in each branch, since the row may be recycled
            // from the other kind. The placeholder gets no_search_result text on a transparent
            // background, while a real match gets cityName on white.
            if (it.isEmptyData) {
                holder.binding.tvCityName.text =
                    R.string.no_search_result.stringResToString()
                holder.binding.tvCityName.setBackgroundColor(R.color.transparent.colorResToColorId())
            } else {
                holder.binding.tvCityName.text = it.cityName
                holder.binding.tvCityName.setBackgroundColor(R.color.white.colorResToColorId())
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOpenCitySearchResultBinding = ItemOpenCitySearchResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
