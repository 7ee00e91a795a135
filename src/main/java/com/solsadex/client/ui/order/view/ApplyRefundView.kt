/*
 * Contract for a refund-request screen. It supplies the order id, the chosen reason and a remark,
 * and it displays the reason list and the service image, name, time and refund amount.
 */
package com.solsadex.client.ui.order.view

import com.solsadex.client.ui.order.bean.ApplyRefundBean
import com.solsadex.client.widget.MultipleStatusLayout

interface ApplyRefundView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    /*获取订单id*/
    fun getOrderId():String

    /*获取退款理由*/
    fun getRefundReasonId(): String

    /*获取备注*/
    fun getRefundRemake():String

    /*设置理由*/
    fun setRefundReasonData(list: MutableList<ApplyRefundBean.ReasonBean>)

    /*设置服务图片*/
    fun setServiceImage(url: String)

    /*设置服务名称*/
    fun setServiceName(name: String)

    /*设置时间*/
    fun setServiceTime(time: String)

    /*设置金额*/
    fun setRefundMoney(money:CharSequence)
}
