/*
 * Contract for a paged order list screen. It exposes the status layout, order adapter,
 * QuickAdapterHelper, swipe-refresh layout, RecyclerView and PageInfo.
 */
package com.solsadex.client.ui.order.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.order.adapter.OrderAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface OrderView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getOrderAdapter(): OrderAdapter

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getOrderRecyclerView(): RecyclerView

    fun getPageInfo(): PageInfo

    /**
     * type is a read-only string that the screen supplies along with its list components.
     */
    val type: String
}
