package com.solsadex.client.ui.order.bean

import com.solsadex.client.ui.home.bean.MassagistDetailBean

/*
*加钟项目，提交加钟订单后返回clock_order_id
*/
data class AddClockBean(
    val massageInfo: MassagistDetailBean.MassageInfoBean? = null,
    val goodsLists: List<ServiceBean>? = ArrayList(),
    val clock_order_id: String? = ""
) {
    /**
     * selected is set on the client when a project is tapped.
     */
    data class ServiceBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val service_image_url: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        var selected: Boolean = false
    )
}
