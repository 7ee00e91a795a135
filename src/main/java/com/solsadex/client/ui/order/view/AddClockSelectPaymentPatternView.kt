/*
 * Contract for a screen that pays for an add-clock order. It exposes the status layout, order id
 * and method adapter, and receives the price, method list, web-pay URL and result routing.
 */
package com.solsadex.client.ui.order.view

import com.solsadex.client.ui.order.adapter.PaymentPatternAdapter
import com.solsadex.client.ui.order.bean.PaymentPatternBean
import com.solsadex.client.widget.MultipleStatusLayout

interface AddClockSelectPaymentPatternView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getAddClockOrderId(): String

    fun setOrderPrice(price: CharSequence)

    fun getPaymentPatternAdapter(): PaymentPatternAdapter

    /**
     * This list parameter is nullable, unlike the one in SelectPaymentPatternView.
     */
    fun setPaymentPatternData(list: List<PaymentPatternBean.PaymentBean>?)

    fun toWebPay(url: String)

    fun payStartTo(type: String)
}
