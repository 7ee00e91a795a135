/*
 * Backs a recommended massagist list tied to one service. getServiceId names that service, and the
 * refresh layout, RecyclerView, adapter, QuickAdapterHelper and PageInfo let a caller load the
 * list and page through it.
 */
package com.solsadex.client.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.home.adapter.ServiceDetailMassagistAdapter

interface ServiceDetailMassagistView {

    /**
     * 获取服务id
     */
    fun getServiceId():String

    /**
     * 获取刷新视图
     */
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    /**
     * 获取推荐技师列表RecyclerView
     */
    fun getMassagistRecyclerView(): RecyclerView

    fun getServiceDetailMassagistAdapter(): ServiceDetailMassagistAdapter

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getPageInfo(): PageInfo
}
