/*
 * Contract for the payment-method screen. Its members match the calls
 * SelectPaymentPatternPresenter makes: it supplies the order id and the adapter, and receives the
 * price, method list, web-pay URL and result routing.
 */
package com.solsadex.client.ui.order.view

import com.solsadex.client.ui.order.adapter.PaymentPatternAdapter
import com.solsadex.client.ui.order.bean.PaymentPatternBean
import com.solsadex.client.widget.MultipleStatusLayout

interface SelectPaymentPatternView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getOrderId():String

    fun setOrderPrice(price: CharSequence)

    fun getPaymentPatternAdapter(): PaymentPatternAdapter

    /**
     * The list is non-null here, and the presenter calls this only after a null check.
     */
    fun setPaymentPatternData(list: List<PaymentPatternBean.PaymentBean>)

    fun payStartTo(type: String)

    fun toWebPay(url: String)
}
