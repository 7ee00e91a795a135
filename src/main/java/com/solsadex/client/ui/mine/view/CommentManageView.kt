/*
 * View contract for a paged comment list. It exposes the refresh spinner, the load-more helper,
 * the adapter, the page tracker, the RecyclerView and the status layout, so a presenter can drive
 * first load, refresh and paging.
 */
package com.solsadex.client.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.mine.adapter.CommentManageAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface CommentManageView {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getCommentManageAdapter(): CommentManageAdapter

    fun getPageInfo(): PageInfo

    fun getCommentManageRecyclerView(): RecyclerView

    fun getMultipleStatusLayout(): MultipleStatusLayout

}
