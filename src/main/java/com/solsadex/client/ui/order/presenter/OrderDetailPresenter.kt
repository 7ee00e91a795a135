/*
 * Loads one order's detail through the model and pushes every displayed field and button state
 * onto the detail screen. getOrderDetailData encrypts an order-id request, picks a subscription
 * style by request type, and hands any non-null result to composeOrderDetailData, which fills the
 * goods, order and massage sections, each only when present. That pass also stores the contact
 * phone and refund id in fields that contactMerchant and cancelApplyRefund read later, so those
 * actions rely on a detail load having completed. The start, finish, cancel-refund and revocation
 * actions confirm by dialog, send an encrypted request, and on success reload the detail without
 * the status layout.
 */
package com.solsadex.client.ui.order.presenter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.spToTextSizeInt
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.showToast
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.order.activity.OrderDetailActivity
import com.solsadex.client.ui.order.bean.OrderDetailBean
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.DialogUtil

/**
 * 订单详情页 业务处理Presenter
 */
class OrderDetailPresenter : BasePresenter<OrderDetailActivity>() {
    /**
     * Mobile number from the last composed orderInfo, handed to the contact dialog; it stays empty
     * until a detail with orderInfo arrives.
     */
    private var phone = ""
    /**
     * back_id from the last composed orderInfo, sent by cancelApplyRefund; it is empty before any
     * load and is overwritten on every refresh.
     */
    private var refundId = ""

    /**
     * 获取订单详情数据
     * @param requestType Int 0为不显示状态View的网络请求 1为显示状态View的网络请求
     */
    fun getOrderDetailData(requestType: Int) {
        val requestMap = mutableMapOf("order_id" to view.getOrderId()).encrypt()
        val subscribe = model.getOrderDetailData(requestMap, view)
        // A requestType matching neither constant builds the observable but attaches no
        // subscriber, so nothing is shown.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                subscribe.subscribeDefault(activity, onSuccess = {
                    it?.let { composeOrderDetailData(it) }
                })
            }
            RequestType.FIRST_LOAD_DATA -> {
                // The first-load path routes the result through the screen's multiple-status
                // layout; in both paths a null body skips composing entirely.
                subscribe.subscribeMultipleStatusLayoutIntactly(
                    activity,
                    view.getMultipleStatusLayout(),
                    0,
                    onSuccess = {
                        it?.let { composeOrderDetailData(it) }
                    })
            }
        }
    }

    /**
     * 组装订单详情数据
     * @param orderDetailBean OrderDetailBean
     */
    private fun composeOrderDetailData(orderDetailBean: OrderDetailBean) {
        // The massage-info visibility is decided inside this block from orderInfo, so it is left
        // untouched when goodsInfo is null.
        orderDetailBean.goodsInfo?.let {
            view.setServiceImage(it.thumb_url.formatNullString())
            view.setServiceName(it.goods_name.formatNullString())
            val price = it.goods_price.formatNullString()
            val contains = price.contains(".")
            // Only the integer part is shown when the price splits into exactly two pieces on "."
            // and the fraction is all zeros; "128.00" shows as "128", "128.50" and a value with
            // more than one dot are shown unchanged.
            val cutPrice = if (contains) {
                val split = price.split(".")
                if (split.size == 2 && split[1].trim('0').isEmpty()) {
                    split[0]
                } else {
                    price
                }
            } else {
                price
            }
            view.setServicePrice("￥$cutPrice".richOneTextSize(R.dimen.sp_10))
            view.setServiceTime("${it.service_time.formatNullString()}${stringResToString(R.string.minute)}")
            view.setMassageInfoVisibility("1" == orderDetailBean.orderInfo?.order_category)
        }
        orderDetailBean.orderInfo?.let {
            val address = it.address.formatNullString()
            // Addresses may arrive pipe-joined: "A|B" gives detail "A" and name "A (B)";
            // "Tower|Room 5|Gate" gives detail "Room 5" and name "Tower (Gate)". Any other piece
            // count shows the raw string in both places.
            val isSplit = address.contains("|")
            if (isSplit) {
                val addressList = address.split("|")
                when (addressList.size) {
                    2 -> {
                        view.setDetailAddress(addressList[0])
                        view.setAddressName("${addressList[0]} (${addressList[1]})")
                    }
                    3 -> {
                        view.setDetailAddress(addressList[1])
                        view.setAddressName("${addressList[0]} (${addressList[2]})")
                    }
                    else -> {
                        view.setDetailAddress(address)
                        view.setAddressName(address)
                    }
                }
            } else {
                view.setDetailAddress(address)
                view.setAddressName(address)
            }
            // Consignee and mobile are separated by two tab characters on one line.
            view.setAddressInfo("${it.consignee.formatNullString()}\t\t${it.mobile.formatNullString()}")
            view.setOrderStatus(it.status_text.formatNullString())
            view.setFare("￥${it.shipping_fee.formatNullString()}")
            view.setCoupon(it.bonus.formatNullString())
            val orderPrice = "￥${it.order_amount.formatNullString()}"
            val spannableStringBuilder = SpannableStringBuilder(orderPrice)
            // The first character, the currency sign, gets an absolute size in dip units from
            // sp_11.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(
                    spToTextSizeInt(R.dimen.sp_11),
                    true
                ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 小数部分缩小字号，无小数点时跳过
            val dotIndex = orderPrice.indexOf(".")
            // For "￥99.50" dotIndex is 3 and the length is 6, so ".50" is sized like the sign
            // while "99" keeps the view's own size; "￥99" gets only the sign span.
            if (dotIndex >= 0) {
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(
                        spToTextSizeInt(R.dimen.sp_11),
                        true
                    ), dotIndex, orderPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view.setOrderPrice(spannableStringBuilder)
            view.setFareTipsExplain(it.shipping_fee_tips.formatNullString())
            // The clock goods list is passed through unchanged and is only set when orderInfo
            // exists.
            view.setAddClockData(orderDetailBean.clockGoodsLists)
            view.setOrderNumber(it.order_sn.formatNullString())
            view.setMakeOrderTime(it.add_time_text.formatNullString())
            view.setAppointmentTime(it.best_time_text.formatNullString())
            view.setTakeTime(it.confirm_time_text.formatNullString())
            view.setStartTime(it.serve_start_time_text.formatNullString())
            view.setEndTime(it.serve_end_time_text.formatNullString())
            // Each button flag is a string compared with a literal, so null or any unexpected
            // value hides the button.
            view.setContactMerchantButtonVisibility("1" == it.can_contact_supplier)
            view.setCommentButtonVisibility("2" == it.can_comment)
            view.setStartServiceButtonVisibility("2" == it.operate)
            view.setFinishServiceButtonVisibility("3" == it.operate)
            view.setApplyRefundButtonVisibility("1" == it.can_back)
            view.setCancelRefundButtonVisibility("1" == it.can_cancel_back)
            view.setApplyInvoiceButtonVisibility("1" == it.can_invoice)
            val complaintStatus = it.complaint_status.formatNullString()
            view.setComplaintStatus(it.complaint_id.formatNullString(), complaintStatus)
            // Status "2" shows the revoke button in place of the complaint button, so exactly one
            // of the two is visible.
            view.setComplaintButtonVisibility("2" != complaintStatus)
            view.setRevocationComplaintButtonVisibility("2" == complaintStatus)
            // Status "0" selects the 4D-prefixed drawable and colour; every other status,
            // including "2", uses the plain ones.
            view.setComplaintButtonStyle(
                if ("0" == complaintStatus) {
                    R.drawable.shape_arc_frame_gray_4d787878
                } else {
                    R.drawable.shape_arc_frame_gray_787878
                }, if ("0" == complaintStatus) {
                    R.color.black_4D333333
                } else {
                    R.color.black_333333
                }
            )
            phone = it.mobile.formatNullString()
            refundId = it.back_id.formatNullString()
        }
        orderDetailBean.massageInfo?.let {
            view.setMassagistAvatar(it.avatar_url.formatNullString())
            view.setMassagistName(it.massage_name.formatNullString())
            // Only "1" and "2" map to a label; null or any other code gives an empty string.
            view.setMassagistSex(
                when (it.sex) {
                    "1" -> {
                        stringResToString(R.string.male)
                    }
                    "2" -> {
                        stringResToString(R.string.female)
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }

    /**
     * 联系商户
     */
    fun contactMerchant() {
        // The dialog receives the stored phone and returns the user's number as message, which is
        // sent as user_mobile.
        DialogUtil.showContactMerchantDialog(
            context,
            phone
        ) { message ->
            //成功 获取中间号码 呼叫
            val requestMap = mutableMapOf(
                "order_id" to view.getOrderId(),
                "user_mobile" to message
            ).encrypt()
            model.contactMerchant(requestMap, view).subscribeLoading(
                activity,
                onSuccess = {
                    it?.let {
                        // The call goes to telX from the response; a null response dials nothing.
                        CommonUtil.startToDial(context, it.telX.formatNullString())
                    }
                }, onFailed = { _, errMsg ->
                    DialogUtil.showErrorDialog(activity, errMsg)
                })
        }
    }

    /**
     * 开始服务
     */
    fun startService() {
        DialogUtil.showNormalDialog(
            context,
            stringResToString(R.string.start_service_tips)
        ) {
            val requestMap = mutableMapOf(
                "order_id" to view.getOrderId()
            ).encrypt()
            model.startService(requestMap, view).subscribeLoading(
                activity,
                onSuccess = {
                    R.string.start_service_success.showToast()
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                }, onFailed = { _, errMsg ->
                    DialogUtil.showErrorDialog(activity, errMsg)
                })
        }
    }

    /**
     * 完成服务
     */
    fun finishService() {
        DialogUtil.showNormalDialog(
            context,
            stringResToString(R.string.finish_service_tips)
        ) {
            val requestMap = mutableMapOf(
                "order_id" to view.getOrderId()
            ).encrypt()
            model.finishService(requestMap, view).subscribeLoading(
                activity,
                onSuccess = {
                    R.string.finish_service_success.showToast()
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                }, onFailed = { _, errMsg ->
                    DialogUtil.showErrorDialog(activity, errMsg)
                })
        }
    }

    /**
     * Confirms, then cancels the refund identified by the back_id stored during the last compose.
     */
    fun cancelApplyRefund() {
        DialogUtil.showNormalDialog(
            context,
            stringResToString(R.string.cancel_apply_tips)
        ) {
            val requestMap = mutableMapOf(
                "back_id" to refundId
            ).encrypt()
            model.cancelApplyRefund(requestMap, view).subscribeLoading(
                activity,
                onSuccess = {
                    R.string.cancel_refund_success.showToast()
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                }, onFailed = { _, errMsg ->
                    DialogUtil.showErrorDialog(activity, errMsg)
                })
        }
    }

    /**
     * Confirms, then revokes the complaint whose id the caller supplies, and reloads the detail on
     * success.
     */
    fun revocationComplaint(id: String) {
        DialogUtil.showNormalDialog(
            context,
            stringResToString(R.string.revocation_complaint_tips)
        ) {
            val requestMap = mutableMapOf(
                "id" to id
            ).encrypt()
            // No failure callback is passed here, unlike the other actions, so errors go to
            // whatever subscribeLoading does by default.
            model.revocationComplaint(requestMap, view).subscribeLoading(
                activity,
                onSuccess = {
                    R.string.revocation_success.showToast()
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                })
        }
    }
}
