/*
 * Contract for a read-only complaint detail screen. The presenter reads the complaint id, shows
 * loading state through the status layout, then pushes each text field, the massagist section's
 * visibility and the attached files into the view through setters.
 */
package com.solsadex.client.ui.mine.view

import com.solsadex.client.ui.order.bean.ComplaintFilesItemBean
import com.solsadex.client.widget.MultipleStatusLayout

interface ComplaintDetailView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getComplaintId(): String

    fun setOrderNumber(orderNumber: String)

    fun setComplaintTime(time: String)

    fun setProcessingTime(time: String)

    fun setComplaintReason(reason: String)

    fun setComplaintContent(content: String)

    fun setReplyContent(content: String)

    fun setMassagistViewVisibility(visibility: Boolean)

    fun setMerchantName(name: String)

    fun setMassagistName(name: String)

    fun setComplaintFilesData(list: List<ComplaintFilesItemBean>)

}
