/*
 * Fetches discounted projects page by page for the cached city, subscribing through a different
 * helper for first load, refresh and load-more. Every success with a body goes to
 * composeDiscountProjectData, which replaces or appends the adapter list and sets the trailing
 * footer state. The page number is read from the view's PageInfo when the request is built, so the
 * caller must move the page before calling.
 */
package com.solsadex.client.ui.home.presenter

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoadMore
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.home.activity.DiscountProjectActivity
import com.solsadex.client.ui.home.adapter.DiscountProjectAdapter
import com.solsadex.client.ui.home.bean.DiscountProjectBean
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil

/**
 * 折扣项目的P
 */
class DiscountProjectPresenter : BasePresenter<DiscountProjectActivity>() {

    fun getDiscountProjectData(requestType: Int) {
        // The cached location may be null. city_id is then built from formatNullString of a null
        // value.
        val cacheLocationData: LocationDataBean? = CacheUtil.getLocationData();
        // Pages are fixed at 10 items, and the page number is sent as a string.
        val params = mutableMapOf(
            "city_id" to cacheLocationData?.cityId.formatNullString(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        val requestBody = model.getDiscountProjectData(params.encrypt(), view)
        when (requestType) {
            RequestType.FIRST_LOAD_DATA -> {
                // First load and refresh both report through the swipe refresh layout. Load-more
                // reports through the adapter helper instead.
                requestBody.subscribeSwipeRefreshLayoutFirst(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    if (it != null) {
                        composeDiscountProjectData(it)
                    }
                })
            }
            RequestType.REFRESH_DATA -> {
                requestBody.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    if (it != null) {
                        composeDiscountProjectData(it)
                    }
                })
            }
            RequestType.LOAD_MORE_DATA -> {
                requestBody.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = {
                    if (it != null) {
                        composeDiscountProjectData(it)
                    }
                })
            }
        }
    }

    /**
     * 组装折扣项目的数据
     */
    private fun composeDiscountProjectData(bean: DiscountProjectBean) {
        val lists = bean.lists
        val pageInfo: PageInfo = view.getPageInfo()
        val quickAdapterHelper:  QuickAdapterHelper = view.getQuickAdapterHelper()
        val discountProjectAdapter : DiscountProjectAdapter = view.getDiscountProjectAdapter()

        // A missing pager is treated as one page, so the footer becomes None on a first load.
        val totalPage = bean.pager?.total_page ?: 1
        pageInfo.totalPage = totalPage
        // On a start page the list is replaced. On later pages rows are appended.
        if (!lists.isNullOrEmpty()) {
            //数据不为空的情况
            if (pageInfo.isStartPage) {
                //是第一页或者是刷新的情况下
                discountProjectAdapter.submitList(lists)
                // With one page there is nothing more to load, so the footer is hidden. Otherwise
                // NotLoading(false) lets the footer ask for more.
                if (totalPage == 1) {
                    //只有一页的情况下
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                discountProjectAdapter.addAll(lists)
                // With total_page 3, page 3 is the end page and NotLoading(true) shows the end
                // state. Page 2 leaves loading open.
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            //数据为空的时候
            if (pageInfo.isStartPage) {
                //第一次的情况下
                discountProjectAdapter.submitList(null)
                // An empty start page clears the list and shows an image-and-text empty view with
                // no_discount_project.
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, discountProjectAdapter, view.getDiscountProjectRecyclerView(), textResId = R.string.no_discount_project)
            } else {
                // An empty later page marks the end, so the footer stops asking.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }



    }
}
