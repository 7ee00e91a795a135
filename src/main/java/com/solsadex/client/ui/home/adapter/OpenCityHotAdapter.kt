/*
 * Binds OpenCityHotItemBean entries to single-text grid cells showing the city name. It is hosted
 * by OpenCityHeaderAdapter, which sets the four-column layout and spacing and attaches this
 * adapter.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemOpenCityHotBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.home.bean.OpenCityHotItemBean

class OpenCityHotAdapter : BaseQuickAdapter<OpenCityHotItemBean, OpenCityHotAdapter.ViewHolder>() {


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
        item: OpenCityHotItemBean?
    ) {
        // Only the name is shown; a null item leaves the cell's text as it was.
        item?.let {
            holder.binding.tvHotCity.text=it.cityName.formatNullString()
        }
    }

    /**
     * Inflated without attaching, because RecyclerView adds the cell view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOpenCityHotBinding = ItemOpenCityHotBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
