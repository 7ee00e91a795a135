/*
 * Drives the payment-method screen for an add-clock order. It loads the order amount and the list
 * of payment methods, sends the chosen method to the server, and then acts on the server's reply.
 * Every request here sends the view's clock order id through encrypt. If the reply already carries
 * a final status, the user goes straight to the result screen. Otherwise the prepay data either
 * starts the Alipay SDK off the main thread or opens a web page for the H5 flow.
 * queryOrderPayStatus asks the server again, and only a successful reply opens the success screen.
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
import com.solsadex.client.ui.order.activity.AddClockSelectPaymentPatternActivity
import com.solsadex.client.ui.order.bean.AliPayResult
import com.solsadex.client.ui.order.bean.PaymentPatternBean
import com.solsadex.client.ui.order.bean.PaymentPatternInfoBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.LogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class AddClockSelectPaymentPatternPresenter :
    BasePresenter<AddClockSelectPaymentPatternActivity>() {

    /**
     * Loads through the multiple-status layout, so loading, error and content states are shown in
     * place. A null bean is ignored by the callback.
     */
    fun getPaymentPatternData() {
        val map = mutableMapOf<String, String>()
        map["clock_order_id"] = view.getAddClockOrderId()
        model.getAddClockPaymentPatternData(encrypt(map), view).subscribeMultipleStatusLayoutIntactly(
            activity,
            view.getMultipleStatusLayout(), onSuccess = { bean: PaymentPatternBean? ->
                if (bean != null) {
                    composePaymentPatternData(bean)
                }
            }
        )
    }

    private fun composePaymentPatternData(bean: PaymentPatternBean) {
        // The amount gets the yuan sign in front and is sized with sp_25 through richOneTextSize.
        view.setOrderPrice(richOneTextSize(
            "￥${formatNullString(bean.baseInfo?.amount)}",
            R.dimen.sp_25
        ))
        // Only the first method starts out selected, so a list of three becomes selected,
        // unselected, unselected. A null list leaves the adapter without data.
        bean.paymentLists?.let {
            it.forEachIndexed { index, payment ->
                payment.selected = index == 0
            }
            view.setPaymentPatternData(it)
        }
    }

    fun getPaymentData() {
        // Reads the selection from the adapter's current items, not from the loaded bean.
        val selectPayment =
            view.getPaymentPatternAdapter().items.filter { it.selected }
        // If the list is empty or nothing is selected, a hint toast is shown and no request is
        // sent.
        if (selectPayment.isEmpty()) {
            showToast(R.string.select_payment_pattern_tips)
            return
        }
        val map = mutableMapOf<String, String>()
        map["clock_order_id"] = view.getAddClockOrderId()
        // Only the first selected entry is sent, even if several are marked.
        map["pay_id"] = formatNullString(selectPayment[0].pay_id)
        // A failed request shows the server message in an error dialog.
        model.getAddClockPaymentData(encrypt(map), view).subscribeLoading(
            activity, onSuccess = { bean: PaymentPatternInfoBean? ->
                if (bean != null) {
                    composePaymentData(bean)
                }
            }, onFailed = { _: Int, message: String ->
                DialogUtil.showErrorDialog(activity, message)
            })
    }

    private fun composePaymentData(bean: PaymentPatternInfoBean) {
        // Status is checked before the prepay data. "1" opens the success screen and "2" opens the
        // failed one. Any other status falls through to the prepay branch.
        when {
            "1" == bean.status -> {
                view.payStartTo("success")
            }
            "2" == bean.status -> {
                view.payStartTo("failed")
            }
            else -> {
                bean.prepay?.let {
                    // A payment_type other than the two handled here does nothing and shows no
                    // dialog.
                    when {
                        "alipay_app" == bean.payment_type -> {
                            // The prepay_id string is passed to the Alipay SDK unchanged as its
                            // order info.
                            aliPay(formatNullString(it.prepay_id))
                        }
                        "weixin_h5" == bean.payment_type -> {
                            val url = formatNullString(it.h5_url)
                            // A blank URL cannot be loaded, so the pay-failed dialog is shown
                            // instead.
                            if (url.isNotBlank()) {
                                view.toWebPay(url)
                            } else {
                                DialogUtil.showErrorDialog(activity, stringResToString(R.string.pay_failed))
                            }
                        }
                    }
                } ?: kotlin.run {
                    // Reached only when prepay is null.
                    DialogUtil.showErrorDialog(activity, stringResToString(R.string.pay_failed))
                }
            }
        }
    }

    private fun aliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on an io thread and the result is
        // handled on the main thread. bindUntilEvent drops the result if the view is destroyed
        // first.
        Observable.create<Map<String, String>> {
            val payTask = PayTask(activity)
            //orderInfo的获取必须来自服务端；
            val result = payTask.payV2(orderInfo, true)
            it.onNext(result)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(view, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // Wraps the raw result map returned by payV2.
                val payResult = AliPayResult(it)
                LogUtil.d("payResult = $payResult")
                val resultStatus = formatNullString(payResult.resultStatus)
                var message = ""
                // The three success codes return before the dialog is shown. The cancel code
                // returns silently, so backing out of Alipay shows nothing. Every other code falls
                // through to the error dialog.
                when (resultStatus) {
                    "9000", "8000", "6004" -> {
                        //支付成功
                        view.payStartTo("success")
                        return@subscribe
                    }
                    "6001" -> {
                        //支付取消
                        return@subscribe
                    }
                    else -> {
                        //支付失败
                    }
                }
                // The error dialog shows the SDK's memo text, not a local string.
                message = formatNullString(payResult.memo)
                DialogUtil.showErrorDialog(activity, message)
            }
    }

    /**
     * Any successful reply counts as paid, whatever its body. A failure only shows the pay_failed
     * toast and keeps the user on this screen.
     */
    fun queryOrderPayStatus() {
        val map = mutableMapOf<String, String>()
        map["clock_order_id"] = view.getAddClockOrderId()
        model.queryAddClockOrderPayStatus(
            encrypt(map),
            view
        ).subscribeLoading(activity, onSuccess = {
            view.payStartTo("success")
        }, onFailed = { _: Int, _: String ->
            showToast(R.string.pay_failed)
        })
    }

}
