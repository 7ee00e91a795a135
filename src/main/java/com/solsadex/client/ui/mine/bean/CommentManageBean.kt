package com.solsadex.client.ui.mine.bean

import com.solsadex.client.bean.PagerBean
import com.solsadex.client.ui.order.bean.OrderListBean

/*
*我的评价列表
*/
data class CommentManageBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    /**
     * comment_rank runs from "1" to "5": 1-2 bad, 3 middle, 4-5 good.
     */
    data class ListBean(
        val comment_id: String? = "",
        val order_sn: String? = "",
        val massage_name: String? = "",
        val content: String? = "",
        val comment_rank: String? = "",
        val add_time_text: String? = "",
        val goodsInfo: OrderListBean.ListBean.ServiceBean? = null
    )
}
