package com.solsadex.client.ui.mine.bean

import com.solsadex.client.ui.home.bean.MassagistDetailBean

/*
*投诉详情
*/
data class ComplaintDetailBean(
    val complaintInfo: ComplaintInfoBean? = null,
    val video_url: String? = "",
    val video_cover: String? = "",
    val imageLists: List<MassagistDetailBean.ImageBean>? = ArrayList()
) {
    /**
     * order_category "1" is a massage order, which shows the massagist row.
     */
    data class ComplaintInfoBean(
        val order_sn: String? = "",
        val supplier_name: String? = "",
        val order_category: String? = "",
        val massage_name: String? = "",
        val add_time_text: String? = "",
        val type_name: String? = "",
        val desc: String? = "",
        val reply_time_text: String? = "",
        val reply_opinion: String? = ""
    )
}
