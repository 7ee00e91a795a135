/*
 * Contract the refund presenter relies on. getType becomes the status request field, and
 * getPageInfo supplies and tracks the page. getRefundManageView is the RecyclerView that receives
 * the empty view when the first page has no refunds.
 */
package com.solsadex.client.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.mine.adapter.RefundManageAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface RefundManageView {

    fun getType(): String

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getRefundManageAdapter(): RefundManageAdapter

    fun getPageInfo(): PageInfo

    fun getRefundManageView(): RecyclerView

    fun getMultipleStatusLayout(): MultipleStatusLayout

}
