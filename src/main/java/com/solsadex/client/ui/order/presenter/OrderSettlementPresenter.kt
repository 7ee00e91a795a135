/*
 * Drives the order settlement screen. It loads settlement data in the chosen loading style and
 * fills the view from the response. When the address is missing it sends the user to add one, and
 * it warns when the massagist is out of range or far away. It then submits the order and moves on
 * to payment selection. composeOrderSettleInfo records addressId, overDistance and
 * overDistanceText from each load; showOverDistanceDialog and submitOrder read them later, so
 * their checks follow the most recent successful load.
 */
package com.solsadex.client.ui.order.presenter

import android.content.Intent
import android.os.Bundle

import com.solsadex.client.R
import com.solsadex.client.app.Constant
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.mine.activity.AddressActivity
import com.solsadex.client.ui.mine.activity.AddressOperationActivity
import com.solsadex.client.ui.order.activity.OrderSettlementActivity
import com.solsadex.client.ui.order.activity.SelectPaymentPatternActivity
import com.solsadex.client.ui.order.bean.OrderSettlementBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LogUtil

/**
 * 订单结算页 逻辑处理类
 */
class OrderSettlementPresenter : BasePresenter<OrderSettlementActivity>() {

    /**
     * Replaced with the whole response on every successful composeOrderSettleInfo call.
     */
    private var orderSettlementBean: OrderSettlementBean? = null

    // 是否超出服务范围
    private var overDistance = false
    /**
     * Address id from the last response. The dialogs pass it to the address editor as "id".
     * Requests use view.getAddressId() instead.
     */
    private var addressId = ""
    /**
     * Server-supplied message shown by showOverDistanceDialog. It is set in composeOrderSettleInfo
     * before that dialog can first open.
     */
    private var overDistanceText = ""

    /**
     * 获取订单结算信息
     *
     * @param requestType Int 0 默认请求 1 多状态布局请求 4 加载框请求
     */
    fun getOrderSettlementData(requestType: Int) {
        // Parameters come from the view's current selections, so calling again after the address
        // or time changes asks for fresh settlement data.
        val params: MutableMap<String, String> = mutableMapOf()
        params["massage_id"] = view.getMassagistId()
        params["goods_id"] = view.getServiceId()
        params["address_id"] = view.getAddressId()
        params["service_time_text"] = view.getServiceTime()
        params["v_code"] = "v2"

        // The same request is subscribed in one of three styles. A requestType matching none of
        // the three constants subscribes nothing and handles no result.
        val getOrderSettlementData = model.getOrderSettlementData(params.encrypt(), view)
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                getOrderSettlementData.subscribeDefault(
                    activity,
                    onSuccess = { orderSettlementBean ->
                        orderSettlementBean?.let {
                            // A null success body is skipped, leaving the view as it was.
                            composeOrderSettleInfo(it)
                        }
                    },
                    onFailed = { errCode, msg ->
                        DialogUtil.showErrorDialog(activity = activity, tipsText = msg)
                    }
                )
            }

            RequestType.FIRST_LOAD_DATA -> {
                // The multiple-status layout supplied by the view reflects this request's loading
                // and error states.
                getOrderSettlementData.subscribeMultipleStatusLayoutIntactly(
                    activity,
                    view.getMultipleStatusLayout(),
                    onSuccess = { orderSettlementBean ->
                        orderSettlementBean?.let {
                            composeOrderSettleInfo(it)
                        }
                    },
                    onFailed = { errCode, msg ->
                        DialogUtil.showErrorDialog(activity = activity, tipsText = msg)
                    })
            }

            RequestType.LOADING_BOX -> {
                getOrderSettlementData.subscribeLoading(activity, onSuccess = { orderSettlementBean ->
                    orderSettlementBean?.let {
                        composeOrderSettleInfo(it)
                    }
                }, onFailed = { errCode, msg ->
                    DialogUtil.showErrorDialog(activity = activity, tipsText = msg)
                })
            }
        }
    }

    /**
     * 数据组装
     *
     * @param orderSettlementBean OrderSettlementBean
     */
    private fun composeOrderSettleInfo(orderSettlementBean: OrderSettlementBean) {
        // Cached before the view is filled, so it holds the response even if a later step throws.
        this.orderSettlementBean = orderSettlementBean

        // 赋值控件
        view.run {
            // 是否显示按摩信息
            setMassageInfoVisibility(if ("1" == orderSettlementBean.goodsInfo?.goods_category) true else false)

            // 地址相关
            val addressInfo = orderSettlementBean.addressInfo
            // Updated even when addressInfo is null, so a missing address replaces the previous
            // id.
            this@OrderSettlementPresenter.addressId = formatNullString(addressInfo?.address_id)
            // With no address, the fields are cleared and the address editor opens at once without
            // an "id" extra. Its result goes to the view's launcher.
            if (addressInfo == null) {
                setAddressName(stringResToString(R.string.add_address_tips))
                setDetailAddress("")
                setAddressInfo("")
                view.run {
                    KeyboardUtil.closeKeyBoard(this)
                    val intent = Intent(this, AddressOperationActivity::class.java)
                    getAddressOperationForResult().launch(intent)
                }
            } else {
                addressInfo.run {
                    val addressDetailStr = this.position
                    val addressIdStr = this.address_id

                    // A blank position, a blank id or the id "0" count as no address and get the
                    // same handling as null.
                    if (addressDetailStr.isNullOrBlank() || addressIdStr.isNullOrBlank() || "0" == addressIdStr) {
                        setAddressName(stringResToString(R.string.add_address_tips))
                        setDetailAddress("")
                        setAddressInfo("")
                        view.run {
                            KeyboardUtil.closeKeyBoard(this)
                            val intent = Intent(this, AddressOperationActivity::class.java)
                            getAddressOperationForResult().launch(intent)
                        }
                    } else {
                        // Setting the view's address id here makes later loads and submitOrder
                        // send this address.
                        setAddressId(addressIdStr)
                        // 先判断当前位置详细地址是否存在分隔符 "|"
                        if (addressDetailStr.contains("|")) {
                            // Splitting a string that contains "|" yields at least two parts, and
                            // parts after the second are dropped. For example, "Mall|Room 3|x"
                            // gives the detail "Room 3" and the name "Mall (address)".
                            addressDetailStr.split("|").run {
                                if (size > 1) {
                                    setDetailAddress(get(1))
                                    setAddressName(
                                        "${this[0]} (${formatNullString(addressInfo.address)})"
                                    )
                                } else {
                                    setDetailAddress(addressDetailStr)
                                    setAddressName(
                                        "$addressDetailStr (${formatNullString(addressInfo.address)})"
                                    )
                                }
                            }
                        } else {
                            setDetailAddress(addressDetailStr)
                            setAddressName(
                                "$addressDetailStr (${formatNullString(addressInfo.address)})"
                            )
                        }

                        // Consignee and mobile are joined by two tab characters on one line.
                        setAddressInfo(
                            "${formatNullString(addressInfo.consignee)}\t\t${
                                formatNullString(
                                    addressInfo.mobile
                                )
                            }"
                        )
                    }
                }
            }


            // 订单服务相关
            orderSettlementBean.goodsInfo?.run {
                setServiceImage(formatNullString(this.service_image_url))
                setServiceName(formatNullString(this.goods_name))
                var priceStr = formatNullString(this.price)
                // Drops the decimal part only when there is exactly one dot and it is all zeros,
                // e.g. "199.00" shows as "199"; "199.50" or "1.2.3" is shown unchanged.
                if (priceStr.contains(".")) {
                    priceStr.split(".").run {
                        // trim('0') strips zeros from both ends, so "199.0" and "199." both become
                        // "199", while "199.05" stays.
                        if (this.size == 2 && this[1].trim('0').isEmpty()) {
                            priceStr = this[0]
                        }
                    }
                }
                setServicePrice("￥$priceStr".richOneTextSize(R.dimen.sp_10))
                // The service duration is followed by the localized minute suffix.
                setServiceTime(formatNullString(this.service_time) + stringResToString(R.string.minute))
            }

            // 按摩师相关
            orderSettlementBean.massageInfo?.run {
                setMassagistAvatar(formatNullString(this.avatar_url))
                setMassagistName(formatNullString(this.massage_name))
                // Only sex "1" shows male; null or any other value shows female.
                setMassagistSex(if ("1" == this.sex) stringResToString(R.string.male) else stringResToString(
                    R.string.female
                ))
            }

            // 订单其它信息
            orderSettlementBean.baseInfo?.run {
                // 交通费
                setFare("￥${formatNullString(this.shipping_fee)}")
                // 交通费说明
                setFareTipsExplain(formatNullString(this.shipping_fee_tips))
                // 优惠券
                setCoupon(formatNullString(this.bonus_id), "-￥${formatNullString(this.bonus)}")
                // 实付款
                setOrderPrice("￥${this.order_amount}".richOneTextSize(R.dimen.sp_12))
                // 是否超出服务范围
                overDistance = "1" == this.out_of_service
                // Both values are stored each load so submitOrder can block submission and reshow
                // the same dialog later.
                overDistanceText = formatNullString(this.out_of_service_text)
                // When out of service, the out-of-range dialog is shown and the distance check is
                // skipped.
                if ("1" == this.out_of_service) {
                    // 超出服务范围
                    showOverDistanceDialog()
                } else {
                    // A distance that cannot be parsed, such as an empty or non-numeric string,
                    // throws here. The exception is only logged, and no prompt appears.
                    try {
                        // 判断距离是否超过 30
                        if (formatNullString(this.distance).toFloat() > 30) {
                            // Constant.showDistanceLong is global state. It is cleared before the
                            // dialog shows, so later loads skip the prompt while it stays false.
                            // For example, "31.5" prompts once and "30" never prompts.
                            if (Constant.showDistanceLong) {
                                // 距离超过 30 只弹框提示一次
                                Constant.showDistanceLong = false
                                // Only the confirm button has a listener. It opens the address
                                // editor for the current address.
                                DialogUtil.showNormalDialog(context,
                                    tipsText = stringResToString(R.string.distance_long_tips),
                                    cancelable = false,
                                    confirmText = stringResToString(R.string.modification_address),
                                    cancelText = stringResToString(R.string.address_right),
                                    confirmClickListener = {
                                        view.run {
                                            KeyboardUtil.closeKeyBoard(this)
                                            val intent =
                                                Intent(this, AddressOperationActivity::class.java)
                                            // The address editor receives the last loaded address
                                            // id under "id" inside "bundle_data".
                                            intent.putExtra("bundle_data", Bundle().apply {
                                                putString("id", this@OrderSettlementPresenter.addressId)
                                            })
                                            getAddressOperationForResult().launch(intent)
                                        }
                                    })
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.e("距离转换错误 = $e")
                    }
                }
                // The appointment time list reaches the view only when baseInfo is present,
                // because this call sits inside its run block.
                view.setCanAppointmentTime(orderSettlementBean.serviceTimeLists)
            }
        }
    }

    /**
     * 显示当前服务超出服务范围
     */
    private fun showOverDistanceDialog() {
        // Called from both composeOrderSettleInfo and submitOrder. The dialog cannot be dismissed
        // by cancelling, and only the confirm button has a listener.
        DialogUtil.showNormalDialog(context,
            tipsText = overDistanceText,
            cancelable = false,
            confirmText = stringResToString(R.string.modification_address),
            cancelText = stringResToString(R.string.see_other_massagist),
            confirmClickListener = {
                view.run {
                    KeyboardUtil.closeKeyBoard(this)
                    val intent =
                        Intent(this, AddressOperationActivity::class.java)
                    // Confirming opens the address editor with the current address id.
                    intent.putExtra("bundle_data", Bundle().apply {
                        putString("id", this@OrderSettlementPresenter.addressId)
                    })
                    getAddressOperationForResult().launch(intent)
                }
            }
        )
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // Checks run in this order: address, then service time, then service range. The request is
        // sent only when all three pass.
        view.run {
            val addressId = view.getAddressId()
            val serviceTime = view.getServiceTime()
            // With a blank address, confirming the error opens the address list. start_source
            // marks this screen as the caller, and the blank id is passed along.
            if (addressId.isBlank()) {
                view.run {
                    DialogUtil.showErrorDialog(activity = activity,
                        tipsText = stringResToString(R.string.add_address_tips),
                        confirmClickListener = {
                            KeyboardUtil.closeKeyBoard(this)
                            val intent = Intent(this, AddressActivity::class.java).apply {
                                putExtra(
                                    "bundle_data",
                                    Bundle().apply {
                                        putString("start_source", "order_settlement_activity")
                                        putString("address_id", addressId)
                                    }
                                )
                            }
                            getAddressOperationForResult().launch(intent)
                        })
                }
            } else if (serviceTime.isBlank()) {
                // With no service time chosen, confirming the error opens the view's service time
                // picker.
                activity.run {
                    DialogUtil.showErrorDialog(activity = activity,
                        tipsText = stringResToString(R.string.select_service_time_tips),
                        confirmClickListener = {
                            showServiceTimeDialog()
                        })
                }
            } else if (overDistance) {
                // 超出服务范围
                showOverDistanceDialog()
            } else {
                // Unlike the settlement request, submission also sends the chosen coupon id and
                // the order remark, and it omits "v_code".
                val params: MutableMap<String, String> = mutableMapOf()
                params["massage_id"] = getMassagistId()
                params["goods_id"] = getServiceId()
                params["address_id"] = view.getAddressId()
                params["service_time_text"] = serviceTime
                params["bonus_id"] = getCouponId()
                params["remark"] = getOrderRemark()

                // On a non-null success body, the payment selection screen opens with the new
                // order id. A failure only shows the server message.
                model.submitOrder(params.encrypt(), view)
                    .subscribeLoading(activity, onSuccess = { submitOrderBean ->
                        submitOrderBean?.let { submitOrderBean ->
                            view.run {
                                val intent = Intent(this, SelectPaymentPatternActivity::class.java)
                                intent.putExtra("bundle_data", Bundle().apply {
                                    putString("id", formatNullString(submitOrderBean.order_id))
                                })
                                KeyboardUtil.closeKeyBoard(this)
                                startActivity(intent)
                                // Finishing this screen after starting payment selection keeps the
                                // settlement screen off the back stack.
                                finish()
                            }
                        }
                    }, onFailed = { errCode, msg ->
                        DialogUtil.showErrorDialog(activity = activity, tipsText = msg)
                    })
            }
        }
    }
}
