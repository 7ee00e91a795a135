/*
 * Turns AddressBean.ListBean items into address rows: onCreateViewHolder inflates one
 * ItemAddressBinding per row and onBindViewHolder fills it with consignee, phone, a combined
 * address line and default-address styling.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemAddressBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.mine.bean.AddressBean

class AddressAdapter : BaseQuickAdapter<AddressBean.ListBean, AddressAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemAddressBinding = ItemAddressBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AddressBean.ListBean?) {
        item?.run {
            // item.position names the bean's field, not the Int position parameter of this method.
            val address = item.position.formatNullString()
            val addressDetail = item.address.formatNullString()
            // Only a value with exactly two pipe-separated parts is trimmed to its first part:
            // "A|B" with detail "Room 1" shows "A Room 1", while "A|B|C" is kept whole as "A|B|C
            // Room 1".
            val city = if (address.contains("|")) {
                address.split("|").run {
                    if (size == 2) {
                        "${get(0)} $addressDetail"
                    } else {
                        "$address $addressDetail"
                    }
                }
            } else {
                "$address $addressDetail"
            }
            holder.binding.run {
                tvName.text = consignee.formatNullString()
                tvPhone.text = mobile.formatNullString()
                tvAddress.text = city
                // Both branches set the icon and the colour, so a recycled row never keeps the
                // last item's styling; any value other than "1" counts as not default.
                if ("1" == item.default) {
                    ivSelect.setImageResource(R.drawable.ic_address_select)
                    tvDefaultAddressText.setTextColor(R.color.main_color.colorResToColorId())
                } else {
                    ivSelect.setImageResource(R.drawable.ic_address_normal)
                    tvDefaultAddressText.setTextColor(R.color.gray.colorResToColorId())
                }
            }
        }
    }
}
