/*
 * Contract for a complaint screen. It exposes the status layout, the option and file adapters, the
 * options RecyclerView, the order id and the typed complaint text.
 */
package com.solsadex.client.ui.order.view

import androidx.recyclerview.widget.RecyclerView
import com.solsadex.client.ui.order.adapter.ComplaintFilesAdapter
import com.solsadex.client.ui.order.adapter.ComplaintOptionsAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface ComplaintView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getComplaintOptionsAdapter(): ComplaintOptionsAdapter

    fun getComplaintOptionRecyclerView(): RecyclerView

    fun getComplaintFilesAdapter(): ComplaintFilesAdapter

    /**
     * orderId is a read-only property here, whereas the other order views expose getOrderId().
     */
    val orderId: String

    fun getComplaintReasonText():String
}
