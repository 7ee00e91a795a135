/*
 * Binds refund records to rows that show the order number, the refund status, a styled refund
 * amount and the linked goods. The formatted amount string is used twice: once for the sized text
 * and once to decide whether the amount row is shown. Goods fields come from the optional
 * goodsInfo and are reset when it is absent.
 */
package com.solsadex.client.ui.mine.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemRefundManageBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.spToTextSizeInt
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.mine.bean.RefundManageBean

class RefundManageAdapter : BaseQuickAdapter<RefundManageBean.ListBean, RefundManageAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup, val binding: ItemRefundManageBinding = ItemRefundManageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RefundManageBean.ListBean?) {
        item?.let { it ->
            holder.binding.tvOrderNumber.text = it.order_sn.formatNullString()
            holder.binding.tvRefundStatus.text = it.status_back_text.formatNullString()
            val money = it.refund_money.formatNullString()
            val moneyText = "￥${money}"
            // Smaller currency sign and decimal part
            val builder = SpannableStringBuilder(moneyText)
            builder.setSpan(AbsoluteSizeSpan(R.dimen.sp_11.spToTextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For refund_money "12.50" the text is "￥12.50". Index 0 gets the small size, and the
            // dot at index 3 starts a second span that runs to index 6, so ".50" is small too.
            // With no dot, only the sign is resized.
            val pointIndex = moneyText.indexOf(".")
            if (pointIndex >= 0) {
                builder.setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_11.spToTextSizeInt(), true),
                    pointIndex, moneyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.binding.tvRefundMoney.text = builder
            // The row is hidden for a blank amount or for the exact strings "0", "0.0" and "0.00".
            // The comparison is on text, so a value such as "0.5" or "5" shows the row.
            if (money.isNotBlank() && money != "0" && money != "0.0" && money != "0.00") {
                holder.binding.llRefundMoneyView.visible()
            } else {
                holder.binding.llRefundMoneyView.gone()
            }
            it.goodsInfo?.let { gi ->
                holder.binding.rivServiceImage.loadImage(gi.thumb_url.formatNullString())
                holder.binding.tvServiceName.text = gi.goods_name.formatNullString()
                holder.binding.tvServicePrice.text = ("￥${gi.goods_price.formatNullString()}").richOneTextSize(R.dimen.sp_10)
            } ?: run {
                holder.binding.rivServiceImage.loadImage("")
                holder.binding.tvServiceName.text = ""
                holder.binding.tvServicePrice.text = ""
            }
        }
    }

}
