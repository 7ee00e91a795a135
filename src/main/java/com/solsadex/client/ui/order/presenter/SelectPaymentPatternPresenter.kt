/*
 * Drives the payment-method screen for one order. getPaymentPatternData loads the order amount and
 * the list of methods into the view, with the first method preselected. getPaymentData sends the
 * chosen method's pay_id. Depending on the reply, it goes straight to a success or failed screen,
 * starts the Alipay SDK, or hands an H5 URL to a web view. Alipay results either finish, ask the
 * server through queryOrderPayStatus, end silently, or show the SDK's memo. Every request carries
 * the view's order id in a map passed through encrypt().
 */
package com.solsadex.client.ui.order.presenter

import androidx.lifecycle.Lifecycle
import com.alipay.sdk.app.PayTask
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.richOneTextSize
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.order.activity.SelectPaymentPatternActivity
import com.solsadex.client.ui.order.bean.AliPayResult
import com.solsadex.client.ui.order.bean.PaymentPatternBean
import com.solsadex.client.ui.order.bean.PaymentPatternInfoBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.LogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Uses the view, model and activity supplied by BasePresenter. The view is the payment activity,
 * so every UI change goes through its methods.
 */
class SelectPaymentPatternPresenter : BasePresenter<SelectPaymentPatternActivity>() {

    /**获取支付页面数据*/
    fun getPaymentPatternData() {
        // Only the order id is sent. The multiple-status layout is handed to the subscriber along
        // with this request.
        val map = mutableMapOf<String, Any>()
        map["order_id"] = view.getOrderId()
        model.getPaymentPatternData(map.encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(
                activity,
                view.getMultipleStatusLayout(),
                onSuccess = {
                    it?.let { paymentPatternBean ->
                        composePaymentPatternData(paymentPatternBean)
                    }
                }
            )
    }

    /**组装数据*/
    private fun composePaymentPatternData(data: PaymentPatternBean) {
        // The price is the yuan sign followed by order_amount, with formatNullString applied to a
        // possibly missing baseInfo or amount, then passed to richOneTextSize with R.dimen.sp_25.
        view.setOrderPrice("￥".plus(data.baseInfo?.order_amount.formatNullString()).richOneTextSize(R.dimen.sp_25))
        // Marks only the first method as selected and clears the rest, so three methods become
        // true, false, false. An empty or null list selects nothing.
        data.paymentLists?.forEachIndexed { index, bean ->
            bean.selected = index==0
        }
        // A null list leaves the view untouched.
        data.paymentLists?.let { view.setPaymentPatternData(it) }
    }


    /**获取支付信息*/
    fun getPaymentData(){
        // The selection is read back from the adapter's items, so whatever the user toggled in the
        // list is what counts.
        val selectData = view.getPaymentPatternAdapter().items.filter {
            it.selected==true
        }
        // With nothing selected, no request is made and only a tip toast is shown.
        if(selectData.isEmpty()){
            R.string.select_payment_pattern_tips.showToast()
            return
        }
        val map = mutableMapOf<String, Any>()
        map["order_id"] = view.getOrderId()
        // If several items are selected, the first in list order is sent.
        map["pay_id"] = selectData[0].pay_id.formatNullString()
        model.getPaymentData(map.encrypt(), view)
            .subscribeLoading(
                activity,
                onSuccess = {
                    it?.let {paymentInfoBean->
                        composePaymentData(paymentInfoBean)
                    }
                },
                onFailed = {_,message->
                    DialogUtil.showErrorDialog(activity,message)
                }
            )
    }

    /**
     * 处理支付
     */
    private fun composePaymentData(paymentInfoBean: PaymentPatternInfoBean){
        // Status 1 or 2 routes straight to the success or failed screen, and no payment SDK is
        // started.
        if (paymentInfoBean.status == "1") {
            view.payStartTo("success")
            return
        } else if (paymentInfoBean.status == "2") {
            view.payStartTo("failed")
            return
        }
        // Without prepay data the method falls through to the generic failure dialog. With prepay
        // data, a payment_type other than the two handled ones does nothing and returns.
        paymentInfoBean.prepay?.let {
            when (paymentInfoBean.payment_type) {
                "alipay_app" -> {
                    // prepay_id is passed to PayTask.payV2 as its order info string.
                    aliPay(it.prepay_id.formatNullString())
                }

                "weixin_h5" -> {
                    val webUrl = it.h5_url.formatNullString()
                    // A blank H5 URL is treated as a failed payment.
                    if(webUrl.isNotBlank()){
                        view.toWebPay(webUrl)
                    }else{
                        DialogUtil.showErrorDialog(activity,R.string.pay_failed.stringResToString())
                    }
                }
            }
            return
        }
        DialogUtil.showErrorDialog(activity,R.string.pay_failed.stringResToString())
    }


    /**调用支付宝支付*/
    private fun aliPay(orderInfo: String) {
        // payV2 is called inside the observable on an io thread, and the result is handled on the
        // main thread. The subscription is dropped once the view reaches ON_DESTROY.
        Observable.create<Map<String, String>> {
            val alipay = PayTask(activity)
            it.onNext(alipay.payV2(orderInfo, true))
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(view, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                val payResult = AliPayResult(it)
                LogUtil.d("payResult = $payResult")
                // 9000 goes straight to success, 8000 and 6004 both ask the server via
                // queryOrderPayStatus, and 6001 ends with nothing shown. Any other status shows
                // the result's memo in an error dialog.
                when (payResult.resultStatus.formatNullString()) {
                    "9000" -> {
                        view.payStartTo("success")
                        return@subscribe
                    }
                    "8000" -> {
                        queryOrderPayStatus()
                        return@subscribe
                    }
                    "6004" -> {
                        queryOrderPayStatus()
                        return@subscribe
                    }
                    "6001" -> return@subscribe
                }
                DialogUtil.showErrorDialog(activity, payResult.memo.formatNullString())
            }
    }

    /**查询支付结果*/
    fun queryOrderPayStatus(){
        // Any successful reply is treated as paid without reading its body. A failure only shows a
        // toast, and no navigation is made.
        val map = mutableMapOf<String, Any>()
        map["order_id"] = view.getOrderId()
        model.queryOrderPayStatus(map.encrypt(), view)
            .subscribeLoading(
                activity,
                onSuccess = {
                    view.payStartTo("success")
                },
                onFailed = {_,_->
                    R.string.pay_failed.showToast()
                }
            )
    }

}
