/*
 * Binds coupon list entries to rows of a RecyclerView list built on BaseQuickAdapter.
 * onCreateViewHolder inflates one item layout per holder. onBindViewHolder fills in the title,
 * expiry text, amount and minimum-order text, then picks a colour set and status badge from
 * couponType. Holders are reused, so every couponType branch writes the same set of colours and
 * the badge visibility, and no earlier row's look carries over.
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
import com.solsadex.client.databinding.ItemCouponBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.spToTextSizeInt
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.mine.bean.CouponBean

class CouponAdapter : BaseQuickAdapter<CouponBean.ListBean, CouponAdapter.ViewHolder>() {

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the item view to
     * the parent itself; parent supplies only the context and layout params.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemCouponBinding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * viewType is ignored, so every row uses the same layout.
         */
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CouponBean.ListBean?) {
        // A null item skips all binding, so a reused holder keeps the previous row's text and
        // colours.
        item?.let {
            holder.binding.tvCouponTitle.text = it.type_name.formatNullString()
            holder.binding.tvCouponExpirationDate.text = R.string.expiration_date_colon.stringResToString() + it.use_end_date_text.formatNullString()
            // Smaller currency sign in front of the amount
            holder.binding.tvCouponMoney.text = SpannableStringBuilder("￥${it.type_money.formatNullString()}").apply {
                // The span covers only index 0 to 1, the currency sign. For type_money "50" the
                // text is "￥50" and only "￥" is resized. The true flag makes the size count as dip
                // rather than pixels.
                setSpan(AbsoluteSizeSpan(R.dimen.sp_13.spToTextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Whatever formatNullString returns for min_goods_amount is placed between the fixed
            // text on either side, so that text is always shown.
            holder.binding.tvCouponUseConditions.text = "满${it.min_goods_amount.formatNullString()}元可用"
            // couponType is compared as a string. "1" and any value that matches no branch, null
            // included, get the normal style with the badge hidden. "2" adds the used badge. "3"
            // switches to the disabled bar colour and faded text colours.
            when (it.couponType) {
                "1" -> {//未使用
                    holder.binding.leftView.setBackgroundColor(R.color.main_color.colorResToColorId())
                    // The badge is hidden explicitly because a recycled holder may still show one
                    // from a used or expired coupon.
                    holder.binding.ivCouponStatus.gone()
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_333333.colorResToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_888888.colorResToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_FC3546.colorResToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_555555.colorResToColorId())
                }

                "2" -> {//已使用
                    holder.binding.leftView.setBackgroundColor(R.color.main_color.colorResToColorId())
                    holder.binding.ivCouponStatus.visible()
                    holder.binding.ivCouponStatus.setImageResource(R.drawable.ic_coupon_have_used)
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_333333.colorResToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_888888.colorResToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_FC3546.colorResToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_555555.colorResToColorId())
                }

                "3" -> {//已过期
                    // Expired coupons are the only case that uses the disabled bar colour and the
                    // translucent text colours.
                    holder.binding.leftView.setBackgroundColor(R.color.main_color_disabled.colorResToColorId())
                    holder.binding.ivCouponStatus.visible()
                    holder.binding.ivCouponStatus.setImageResource(R.drawable.ic_coupon_have_expired)
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_94333333.colorResToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_47888888.colorResToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_80FC3546.colorResToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_80555555.colorResToColorId())
                }

                else -> {
                    // Unmatched types get the same colours and hidden badge as "1", so unknown
                    // statuses look like unused coupons.
                    holder.binding.leftView.setBackgroundColor(R.color.main_color.colorResToColorId())
                    holder.binding.ivCouponStatus.gone()
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_333333.colorResToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_888888.colorResToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_FC3546.colorResToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_555555.colorResToColorId())
                }
            }
        }
    }

}
