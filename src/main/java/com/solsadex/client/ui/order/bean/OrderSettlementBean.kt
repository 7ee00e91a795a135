package com.solsadex.client.ui.order.bean

import android.os.Parcelable
import com.solsadex.client.ui.home.bean.MassagistDetailBean
import com.solsadex.client.ui.mine.bean.AddressBean
import kotlinx.parcelize.Parcelize

/*
*确认订单页面数据
*/
data class OrderSettlementBean(
    val goodsInfo: GoodsInfoBean? = null,
    val addressInfo: AddressBean.ListBean? = null,
    val massageInfo: MassagistDetailBean.MassageInfoBean? = null,
    val baseInfo: BaseInfoBean? = null,
    val serviceTimeLists: MutableList<ServiceTimeBean>? = ArrayList()
) {
    /**
     * goods_category "1" is a massage service, which shows the massagist and the fare.
     */
    data class GoodsInfoBean(
        val goods_category: String? = "",
        val service_image_url: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = ""
    )

    /**
     * out_of_service "1" means the address is beyond the service range (distance in km).
     */
    data class BaseInfoBean(
        val shipping_fee: String? = "",
        val shipping_fee_tips: String? = "",
        val bonus_id: String? = "",
        val bonus: String? = "",
        val order_amount: String? = "",
        val out_of_service: String? = "",
        val out_of_service_text: String? = "",
        val distance: String? = ""
    )

    //可预约日期：date yyyy-MM-dd
    data class ServiceTimeBean(
        val date: String? = "",
        val date_text: String? = "",
        val timeLists: MutableList<TimeBean>? = ArrayList()
    )

    /**
     * is_night "1" marks a night slot; selected is set on the client.
     */
    @Parcelize
    data class TimeBean(
        val time_text: String? = "",
        val is_night: String? = "",
        var selected: Boolean = false
    ) : Parcelable
}
