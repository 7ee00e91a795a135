/*
 * Contract for the order settlement screen. The view reports back the address, service,
 * technician, time, coupon and remark the user picked. It receives the price, service and
 * technician details, available time slots, coupon and fare to show.
 */
package com.solsadex.client.ui.order.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.solsadex.client.ui.order.bean.OrderSettlementBean
import com.solsadex.client.widget.MultipleStatusLayout

interface OrderSettlementView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun setAddressId(addressId: String)

    fun getAddressId(): String

    /**
     * Returns a launcher the screen registered in advance, so a caller can start an address Intent
     * and have the result delivered to the screen's callback.
     */
    fun getAddressOperationForResult(): ActivityResultLauncher<Intent>

    fun setOrderPrice(price: CharSequence)

    /*设置服务图片*/
    fun setServiceImage(url: String)

    /*设置服务名称*/
    fun setServiceName(name: String)

    /*设置时间*/
    fun setServiceTime(time: String)

    /*设置金额*/
    fun setServicePrice(price: CharSequence)

    /*获取服务id*/
    fun getServiceId(): String

    /*获取技师id*/
    fun getMassagistId(): String

    /*获取服务时间*/
    fun getServiceTime(): String

    /*设置技师信息*/
    fun setMassageInfoVisibility(visibility: Boolean)

    fun setMassagistAvatar(url: String)

    fun setMassagistName(name: String)

    fun setMassagistSex(sex: String)

    fun setAddressInfo(info: String)

    /*设置地址名称*/
    fun setAddressName(address: String)

    /*设置详细地址*/
    fun setDetailAddress(address: String)

    /*设置可约技师时间*/
    fun setCanAppointmentTime(serviceTimeList: MutableList<OrderSettlementBean.ServiceTimeBean>?)

    /*展示服务时间弹窗*/
    fun showServiceTimeDialog()

    /**获取优惠券id*/
    fun getCouponId():String

    /**设置优惠券*/
    fun setCoupon(couponId:String,couponMoney:String)

    /*获取备注*/
    fun getOrderRemark():String

    /**设置运费*/
    fun setFare(fare:String)

    /**设置运费说明*/
    fun setFareTipsExplain(text:String)

}
