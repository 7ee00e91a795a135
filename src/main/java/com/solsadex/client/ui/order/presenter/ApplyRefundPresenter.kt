/*
 * Loads the refund form for one order and fills in the service summary, the reason list and the
 * refund amount. It then validates and submits the refund request. Both requests send the view's
 * order id through encrypt. A load failure shows an error dialog with its default confirm action.
 * Submission needs a reason, and also a remark when the reason id is "6", and then a confirmation
 * before anything is sent.
 */
package com.solsadex.client.ui.order.presenter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.spToTextSizeInt
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.order.activity.ApplyRefundActivity
import com.solsadex.client.ui.order.bean.ApplyRefundBean
import com.solsadex.client.utils.DialogUtil

class ApplyRefundPresenter : BasePresenter<ApplyRefundActivity>() {

    fun getApplyRefundData() {
        val map = mutableMapOf<String, String>()
        map["order_id"] = view.getOrderId()
        model.getApplyRefundData(encrypt(map), view).subscribeMultipleStatusLayoutIntactly(
            activity,
            view.getMultipleStatusLayout(), onSuccess = { bean: ApplyRefundBean? ->
                if (bean != null) {
                    composeApplyRefundData(bean)
                }
            }, onFailed = { _: Int, message: String ->
                DialogUtil.showErrorDialog(activity, message, executeDefaultConfirmOperation = true)
            }
        )
    }

    private fun composeApplyRefundData(bean: ApplyRefundBean) {
        //详情
        bean.goodsInfo?.let {
            view.setServiceImage(formatNullString(it.thumb_url))
            view.setServiceName(formatNullString(it.goods_name))
            // The minute string is appended, so 60 becomes "60" followed by that suffix.
            view.setServiceTime(formatNullString(it.service_time) + stringResToString(R.string.minute))
        }
        //退款原因
        view.setRefundReasonData(
            bean.reasonLists)
        bean.baseInfo?.let {
            val refundMoney = "￥" + formatNullString(it.order_amount)
            val refundMoneySpannable = SpannableStringBuilder(refundMoney)
            // The yuan sign at index 0 is shrunk to sp_12, and so is everything from the decimal
            // point onward, which leaves the whole-number part at the view's own size. For
            // "￥128.50" the spans cover 0..1 and 4..7, so only "128" stays large.
            refundMoneySpannable.setSpan(
                AbsoluteSizeSpan(R.dimen.sp_12.spToTextSizeInt(), true),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val dotIndex = refundMoney.indexOf(".")
            // An amount with no decimal point, such as "￥128", gets only the sign span.
            if (dotIndex >= 0) {
                refundMoneySpannable.setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_12.spToTextSizeInt(), true),
                    dotIndex, refundMoney.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view.setRefundMoney(refundMoneySpannable)
        }
    }

    fun submitApplyRefund() {
        val selectedReasonId = view.getRefundReasonId()
        // Both values are read before the dialog opens, so text edited while it is open is not
        // sent.
        val remake = view.getRefundRemake()
        if (selectedReasonId.isBlank()) {
            showToast(R.string.refund_reason_tips)
            return
        }
        // Reason id "6" is the only one that requires a remark; for all other reasons the remark
        // is optional.
        if ("6" == selectedReasonId && remake.isBlank()) {
            showToast(R.string.remake_tips)
            return
        }
        // On success, setResult(RESULT_OK) is called before back(), so the screen that opened this
        // one receives the OK result. A failure shows the server message and keeps the form open.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.commit_tips), confirmClickListener = {
            val map = mutableMapOf<String, String>()
            map["order_id"] = view.getOrderId()
            map["back_reason"] = selectedReasonId
            if (!remake.isBlank()) {
                // The key is added only when the remark has text, so a blank remark leaves
                // refund_remark out of the request.
                map["refund_remark"] = remake
            }
            model.submitApplyRefund(encrypt(map), view).subscribeLoading(activity, onSuccess = {
                showToast(R.string.apply_submit_success)
                view.setResult(Activity.RESULT_OK)
                view.back()
            }, onFailed = { _: Int, message: String ->
                DialogUtil.showErrorDialog(activity, message)
            })
        })
    }

}
