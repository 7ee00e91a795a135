/*
 * One page of refund records plus paging state; each row reuses the order list's service model for
 * its goods.
 */
package com.solsadex.client.ui.mine.bean

import com.solsadex.client.bean.PagerBean
import com.solsadex.client.ui.order.bean.OrderListBean

/*
*退款列表
*/
data class RefundManageBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    /**
     * refund_money stays the string the server sent and is not parsed into a number.
     */
    data class ListBean(
        val order_sn: String? = "",
        val status_back_text: String? = "",
        val refund_money: String? = "",
        val goodsInfo: OrderListBean.ListBean.ServiceBean? = null
    )
}
