/*
 * Binds each payment method row with an icon chosen by pay_name, the label from pay_name_text, and
 * a selected or normal mark from the item's selected flag. The adapter holds no selection of its
 * own. Whoever owns the list flips selected on the items and rebinds the rows for the marks to
 * change.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.app.Constant
import com.solsadex.client.databinding.ItemPaymentPatternBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.order.bean.PaymentPatternBean

/**
 * 支付方式适配器，单选由页面处理
 */
class PaymentPatternAdapter : BaseQuickAdapter<PaymentPatternBean.PaymentBean, PaymentPatternAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflation happens in the ViewHolder's default binding argument.
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: PaymentPatternBean.PaymentBean?
    ) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        item?.let {
            // 微信H5显示微信图标，其余显示支付宝图标
            holder.binding.ivIcon.setImageResource(
                if (Constant.PaymentName.WECHAT_H5 == item.pay_name) R.drawable.ic_spp_wechat_pay else R.drawable.ic_spp_alipay
            )
            holder.binding.tvName.text = formatNullString(item.pay_name_text)
            // The mark reflects only the item's flag, so two rows both flagged selected both show
            // as selected.
            holder.binding.ivSelect.setImageResource(if (item.selected) R.drawable.ic_spp_selected else R.drawable.ic_spp_normal)
        }
    }

    /**
     * binding defaults to a fresh inflation against parent with attachToParent false, because
     * RecyclerView attaches the root itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemPaymentPatternBinding = ItemPaymentPatternBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
