/*
 * Exposes the discount project list's refresh layout, page info, adapter, QuickAdapterHelper and
 * RecyclerView so a caller can drive refresh and paging. It declares no data setters; the caller
 * works on the returned objects.
 */
package com.solsadex.client.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.home.adapter.DiscountProjectAdapter

interface DiscountProjectView {
    fun getSwipeRefreshLayout():SwipeRefreshLayout
    fun getPageInfo(): PageInfo
    fun getDiscountProjectAdapter(): DiscountProjectAdapter
    fun getQuickAdapterHelper(): QuickAdapterHelper
    /**
     * 获取优惠项目数据的RecyclerView
     */
    fun getDiscountProjectRecyclerView(): RecyclerView
}
