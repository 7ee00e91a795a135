/*
 * Shows a mixed list of OpenCityItemBean entries in which some rows are index headings and others
 * are city names. The init block registers one create/bind listener per view type, and each row's
 * listener is picked from the item's own itemType. The same bean class therefore carries both
 * kinds of row, and only the field matching its type is read.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.solsadex.client.databinding.ItemOpenCityIndexBinding
import com.solsadex.client.databinding.ItemOpenCityNameBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.home.bean.OpenCityItemBean

class OpenCityAdapter : BaseMultiItemAdapter<OpenCityItemBean>() {
    /**
     * These view-type keys are used both when registering the listeners and as the values that
     * itemType on each OpenCityItemBean must hold for its row to be routed.
     */
    companion object {
        const val TYPE_CITY_INDEX = 1
        const val TYPE_CITY_NAME = 2
    }

    init {
        // addItemType returns the adapter, so the calls chain. Only the keys 1 and 2 are
        // registered, so an item whose itemType is any other value has no listener to create its
        // row.
        addItemType(
            TYPE_CITY_INDEX,
            object : OnMultiItemAdapterListener<OpenCityItemBean, CityIndexViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CityIndexViewHolder {
                    return CityIndexViewHolder(parent)
                }

                override fun onBind(
                    holder: CityIndexViewHolder,
                    position: Int,
                    item: OpenCityItemBean?
                ) {
                    item?.run {
                        // Heading rows read only cityIndex; cityName on the same bean is ignored
                        // here.
                        holder.binding.tvCityIndex.text = item.cityIndex.formatNullString()
                    }
                }
            })
            .addItemType(
                TYPE_CITY_NAME,
                object : OnMultiItemAdapterListener<OpenCityItemBean, CityNameViewHolder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): CityNameViewHolder {
                        return CityNameViewHolder(parent)
                    }

                    override fun onBind(
                        holder: CityNameViewHolder,
                        position: Int,
                        item: OpenCityItemBean?
                    ) {
                        item?.run {
                            // Name rows read only cityName, mirroring the heading branch.
                            holder.binding.tvCityName.text = item.cityName.formatNullString()
                        }
                    }
                }).onItemViewType { position, list ->
                // the view type is taken from the item itself
                list[position].itemType
            }
    }

    class CityIndexViewHolder(
        parent: ViewGroup,
        val binding: ItemOpenCityIndexBinding = ItemOpenCityIndexBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    class CityNameViewHolder(
        parent: ViewGroup,
        val binding: ItemOpenCityNameBinding = ItemOpenCityNameBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
