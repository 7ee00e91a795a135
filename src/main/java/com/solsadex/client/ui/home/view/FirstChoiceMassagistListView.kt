/*
 * Gives a caller the parts of a preferred massagist list: the swipe refresh layout, the
 * RecyclerView, the status layout, the adapter, the QuickAdapterHelper and the PageInfo that
 * tracks paging. Only getters are declared, so the caller acts on the returned objects directly
 * rather than through setters.
 */
package com.solsadex.client.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.ui.home.adapter.FirstChoiceMassagistListAdapter
import com.solsadex.client.widget.MultipleStatusLayout

interface FirstChoiceMassagistListView {

    /**
     * 获取刷新视图
     */
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    /**
     * 获取RecyclerView
     */
    fun getFirstChoiceMassagistRecyclerView(): RecyclerView

    /**
     * 获取多状态视图
     */
    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * 获取首选技师列表适配器
     */
    fun getFirstChoiceMassagistListAdapter(): FirstChoiceMassagistListAdapter

    /**
     * 获取QuickAdapterHelper
     */
    fun getQuickAdapterHelper(): QuickAdapterHelper

    /**
     * 获取页码信息
     */
    fun getPageInfo(): PageInfo
}
