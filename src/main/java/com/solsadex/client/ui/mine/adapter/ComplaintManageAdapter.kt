/*
 * Binds complaint-management rows from ComplaintManageBean.ListBean items into
 * ItemComplaintManageBinding views. It copies the order number, status text, merchant, massagist
 * and time, then toggles two views from status codes. Both toggles write the visibility on every
 * bind, so a recycled row does not carry over the previous item's state.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.databinding.ItemComplaintManageBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.setViewVisibility
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.mine.bean.ComplaintManageBean

class ComplaintManageAdapter : BaseQuickAdapter<ComplaintManageBean.ListBean, ComplaintManageAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintManageBinding = ItemComplaintManageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintManageBean.ListBean?) {
        item?.run {
            holder.binding.run {
                tvOrderNumber.text = order_sn.formatNullString()
                tvComplaintStatus.text = status_text.formatNullString()
                tvMerchantName.text = supplier_name.formatNullString()
                tvMassagistName.text = massage_name.formatNullString()
                tvComplaintTime.text = add_time_text.formatNullString()
                // The revocation action is offered only while status is exactly "1"; every other
                // status, including null, hides it.
                if ("1" == status){
                    tvRevocationComplaint.visible()
                } else {
                    tvRevocationComplaint.gone()
                }
                // setViewVisibility is passed true only when order_category equals "1"; other
                // categories, and null, pass false.
                llMassagistNameView.setViewVisibility(order_category == "1")
            }
        }
    }
}
