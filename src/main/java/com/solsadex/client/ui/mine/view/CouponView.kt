/*
 * View contract for a paged coupon list. getType gives the coupon filter string, and the refresh
 * layout, load-more helper, adapter, page tracker, RecyclerView and status layout support first
 * load, refresh and paging.
 */
package com.solsadex.client.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.mine.adapter.CouponAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface CouponView {

    fun getType(): String

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getCouponAdapter(): CouponAdapter

    fun getPageInfo(): PageInfo

    fun getCouponView(): RecyclerView

    fun getMultipleStatusLayout(): MultipleStatusLayout

}
