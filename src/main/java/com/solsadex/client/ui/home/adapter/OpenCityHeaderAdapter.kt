/*
 * Wraps a hot-city grid as a single header row. The one item is ignored, and binding hooks the
 * OpenCityHotAdapter passed in by the caller to a four-column grid inside the header. The caller
 * keeps that adapter and fills its data, so the header only hosts it.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemOpenCityHeaderBinding
import com.solsadex.client.widget.decoration.NormalGridDecoration

class OpenCityHeaderAdapter(val  adapter: OpenCityHotAdapter):BaseSingleItemAdapter<Any, OpenCityHeaderAdapter.ViewHolder>(){

    /**
     * Keeps the spacing decoration from being added again on each rebind, since every
     * addItemDecoration call stacks another one on the same RecyclerView.
     */
    private var isAddItemDecoration = true

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
        holder.binding.run {
            rvHotCity.layoutManager= GridLayoutManager(rvHotCity.context,4)
            if (isAddItemDecoration) {
                rvHotCity.addItemDecoration(NormalGridDecoration(R.dimen.dp_10, R.color.transparent))
                isAddItemDecoration = false
            }
            rvHotCity.adapter=adapter
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOpenCityHeaderBinding = ItemOpenCityHeaderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
