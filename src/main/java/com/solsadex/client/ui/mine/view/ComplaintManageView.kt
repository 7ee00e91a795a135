/*
 * View contract for the paged complaint list, shaped like the refund list view. getType supplies
 * the filter string for requests, while the spinner, load-more helper, adapter, PageInfo and
 * status layout let a presenter react to each load type.
 */
package com.solsadex.client.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.mine.adapter.ComplaintManageAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface ComplaintManageView {

    fun getType(): String

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getComplaintManageAdapter(): ComplaintManageAdapter

    fun getPageInfo(): PageInfo

    fun getComplaintManageRecyclerView(): RecyclerView

    fun getMultipleStatusLayout(): MultipleStatusLayout

}
