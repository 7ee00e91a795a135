/*
 * Contract for the order detail screen. One getter supplies the order id, and the remaining
 * members push display data into the view: status, prices, times, technician and address details,
 * and add-clock entries. A set of Boolean setters shows or hides each action button.
 */
package com.solsadex.client.ui.order.view

import com.solsadex.client.ui.order.bean.OrderDetailBean
import com.solsadex.client.widget.MultipleStatusLayout

interface OrderDetailView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun setOrderStatus(status: String)

    fun setOrderPrice(price: CharSequence)

    /**
     * The button setters take a Boolean rather than a View visibility constant, so the
     * implementation decides how a hidden button is laid out.
     */
    fun setContactMerchantButtonVisibility(visibility: Boolean)

    fun setApplyInvoiceButtonVisibility(visibility: Boolean)

    fun setCommentButtonVisibility(visibility: Boolean)

    fun setApplyRefundButtonVisibility(visibility: Boolean)

    fun setCancelRefundButtonVisibility(visibility: Boolean)

    fun setStartServiceButtonVisibility(visibility: Boolean)

    fun setFinishServiceButtonVisibility(visibility: Boolean)

    fun setComplaintButtonVisibility(visibility: Boolean)

    /**
     * Takes both the complaint id and its status text, so the screen can keep the id for a later
     * action.
     */
    fun setComplaintStatus(id: String, status: String)

    fun setRevocationComplaintButtonVisibility(visibility: Boolean)

    fun setOrderNumber(number: String)

    fun setMakeOrderTime(time: String)

    fun setTakeTime(time: String)

    fun setStartTime(time: String)

    fun setEndTime(time: String)

    fun setAppointmentTime(time: String)

    fun setServiceImage(url: String)

    fun setMassagistName(name: String)

    fun setMassagistSex(sex: String)

    fun setAddressInfo(info: String)

    /**
     * The fare, coupon and price setters take CharSequence, so styled text can be passed.
     * OrderSettlementView takes the fare as a plain String instead.
     */
    fun setFare(fare: CharSequence)

    fun setFareTipsExplain(text: String)

    fun setCoupon(coupon: CharSequence)

    fun setServicePrice(price: CharSequence)

    fun setServiceName(name: String)

    fun setServiceTime(time: String)

    fun getOrderId(): String

    fun setMassageInfoVisibility(visibility: Boolean)

    fun setMassagistAvatar(url: String)

    /**
     * The add-clock list is nullable, so an order without add-clock entries can pass null.
     */
    fun setAddClockData(list: MutableList<OrderDetailBean.AddClickBean>?)

    /**
     * Takes two Int values, one for the background and one for the text colour, which the
     * implementation applies to the complaint button.
     */
    fun setComplaintButtonStyle(background: Int, textColor: Int)

    /*设置地址名称*/
    fun setAddressName(address: String)

    /*设置详细地址*/
    fun setDetailAddress(address: String)
}
