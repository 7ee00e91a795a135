/*
 * Shows Baidu map search results (PoiInfo) in a RecyclerView, one row per point with its name and
 * its address. BaseQuickAdapter calls onCreateViewHolder to inflate a row from
 * ItemAddressInfoBinding and then onBindViewHolder to fill it from the item at that position.
 */
package com.solsadex.client.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemAddressInfoBinding
import com.solsadex.client.extension.formatNullString

class AddressInfoAdapter : BaseQuickAdapter<PoiInfo, AddressInfoAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemAddressInfoBinding = ItemAddressInfoBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PoiInfo?) {
        /**
         * A null item sets nothing, so a reused row keeps the name and address from its earlier
         * binding.
         */
        item?.let {
            holder.binding.tvAddressName.text = it.name.formatNullString()
            holder.binding.tvAddressDetail.text = it.address.formatNullString()
        }
    }
}
