/*
 * Binds each order in the order list to one card showing the provider name and status, the
 * service's image, name and trimmed price, the appointment time, the order status and total, and a
 * set of action buttons. The server sends flags as strings, and each view is driven by comparing
 * one of them with a fixed code. Every view touched is either set on both branches or reset before
 * use, so a recycled card carries nothing over from the order bound before.
 */
package com.solsadex.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemOrderBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.invisible
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.order.bean.OrderListBean

/**
 * 订单列表适配器
 */
class OrderAdapter : BaseQuickAdapter<OrderListBean.ListBean, OrderAdapter.ViewHolder>() {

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
        item: OrderListBean.ListBean?
    ) {
        item?.let {

            holder.binding.tvMassagistName.text = formatNullString(it.massage_name)
            // A null or empty service text hides the status label instead of showing an empty one.
            if (it.massage_service_text.isNullOrEmpty()) {
                holder.binding.tvMassagistStatus.gone()
            } else {
                holder.binding.tvMassagistStatus.visible()
                holder.binding.tvMassagistStatus.text = formatNullString(it.massage_service_text)
            }

            // Without goodsInfo the image, name and price are cleared.
            it.goodsInfo?.let { goodsInfo ->
                holder.binding.rivServiceImage.loadImage(formatNullString(goodsInfo.thumb_url))
                holder.binding.tvServiceName.text = formatNullString(goodsInfo.goods_name)
                // The integer part is kept only when there is exactly one dot and a zero fraction,
                // e.g. "99.00" gives "99", while "99.50" or "1.2.3" is shown unchanged.
                val servicePrice = formatNullString(it.goodsInfo?.goods_price).let { price ->
                    //含一个小数点且小数部分为零时只取整数部分
                    if (price.contains(".")) {
                        val priceArray = price.split(".")
                        // Example: ".00" splits into "" and "00", so the label reads only the
                        // currency sign.
                        if (priceArray.size == 2 && priceArray[1].trim('0').isEmpty()) {
                            priceArray[0]
                        } else {
                            price
                        }
                    } else {
                        price
                    }
                }

                holder.binding.tvServicePrice.text = richOneTextSize("￥$servicePrice", R.dimen.sp_10)
            } ?: run {
                holder.binding.rivServiceImage.loadImage("")
                holder.binding.tvServiceName.text = ""
                holder.binding.tvServicePrice.text = ""
            }
            
            holder.binding.tvAppointmentTime.text = stringResToString(R.string.appointment_service_time_colon) + formatNullString(it.best_time_text)
            holder.binding.tvOrderStatus.text = formatNullString(it.status_text)

            // 处理商家平台退款提示
            if ("4" == it.order_status) {
                holder.binding.tvMerchantRefundTips.visible()
            } else {
                holder.binding.tvMerchantRefundTips.invisible()
            }

            // The total is shown as given after the currency sign, without the zero-fraction
            // trimming applied to the service price.
            holder.binding.tvOrderPrice.text = richOneTextSize("￥${formatNullString(it.order_amount)}", R.dimen.sp_11)

            // All three action buttons are hidden first, so operate shows at most one; a null or
            // unlisted operate value leaves all three hidden.
            holder.binding.tvWaitPay.gone()
            holder.binding.tvStartService.gone()
            holder.binding.tvFinishService.gone()

            it.operate?.let { operate ->
                when (operate) {
                    "1" -> {
                        holder.binding.tvWaitPay.visible()
                    }

                    "2" -> {
                        holder.binding.tvStartService.visible()
                    }

                    "3" -> {
                        holder.binding.tvFinishService.visible()
                    }

                    else -> {
                    }
                }
            }

            if ("1" == it.can_contact_supplier) {
                holder.binding.tvContactMerchant.visible()
            } else {
                holder.binding.tvContactMerchant.gone()
            }

            // Unlike the other flags here, the comment button shows on "2", not "1".
            if ("2" == it.can_comment) {
                holder.binding.tvEvaluate.visible()
            } else {
                holder.binding.tvEvaluate.gone()
            }

            // Any order_category other than "1", including null, takes the merchant branch.
            if ("1" == it.order_category) { // 展示的技师信息
                // 操作按钮
                if ("1" == it.can_add_clock) { // 可以加钟
                    holder.binding.tvAddClock.visible()
                } else {
                    holder.binding.tvAddClock.gone()
                }

                if ("1" == it.show_warm_reminder) { // 显示温馨提示按钮
                    holder.binding.tvFriendlyReminder.visible()
                } else {
                    holder.binding.tvFriendlyReminder.gone()
                }
                holder.binding.clTopView.visible()
                holder.binding.llMassagistInfoView.visible()
            } else { // 展示的是商家信息

                holder.binding.tvAddClock.gone()

                // The block is set invisible rather than gone, so the card keeps the space of the
                // technician block.
                holder.binding.llMassagistInfoView.invisible()
                holder.binding.tvFriendlyReminder.gone()

                // The top bar is hidden only when there is no status text and the order is not
                // deletable. For example, an empty status_text with can_del "0" hides it, while
                // can_del "1" keeps it visible.
                if (it.status_text.isNullOrEmpty() && "1" != it.can_del) { // 当前状态显示为空时，背景不需要显示，就没有状态和可删除两种情况
                    holder.binding.clTopView.gone()
                } else {
                    holder.binding.clTopView.visible()
                }
            }

            if ("1" == it.can_del) {
                holder.binding.ivDelete.visible()
            } else {
                holder.binding.ivDelete.gone()
            }
        }
    }

    /**
     * The binding is inflated from the parent's context without attaching to it, since
     * RecyclerView adds the row view itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemOrderBinding = ItemOrderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
