/*
 * Loads one page of refunds for the attached fragment and renders it. getRefundManageData builds
 * the request from the view's status filter and current page. It then picks a subscription helper
 * by request type, so only the matching indicator reacts: the status layout, the pull-to-refresh
 * spinner or the load-more footer. Each non-null success goes through composeRefundManageData,
 * which stores the total page count in the view's PageInfo, replaces or appends the adapter's
 * items and sets the footer state. The view's PageInfo must already point at the wanted page
 * before the call.
 */
package com.solsadex.client.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeComplexLayout
import com.solsadex.client.network.subscribe.subscribeLoadMore
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.mine.bean.RefundManageBean
import com.solsadex.client.ui.mine.fragment.RefundManageFragment
import com.solsadex.client.utils.RecyclerViewAdapterUtil

/**
 * 退款管理
 */
class RefundManagePresenter : BasePresenter<RefundManageFragment>() {
    /**
     * requestType is expected to be one of the RequestType constants; any other value builds the
     * observable but subscribes no handler to it.
     */
    fun getRefundManageData(requestType: Int) {
        val map = mutableMapOf<String, String>()
        map["status"] = view.getType()
        map["page"] = view.getPageInfo().currentPage.toString()
        // Page size is fixed at 10; the total_page value in the response, not this size, decides
        // when paging stops.
        map["page_size"] = "10"
        val refundManageDataObservable =
            model.getRefundManageData(map.encrypt(), view)
        when (requestType) {
            //首次拉取数据
            RequestType.FIRST_LOAD_DATA -> {
                refundManageDataObservable.subscribeComplexLayout(
                    activity,
                    view.getSwipeRefreshLayout(),
                    view.getMultipleStatusLayout(),
                    onSuccess = {
                    it ?: return@subscribeComplexLayout
                    composeRefundManageData(it)
                })
            }
            //下拉刷新数据
            RequestType.REFRESH_DATA -> {
                refundManageDataObservable.subscribeSwipeRefreshLayoutRefresh(
                    activity, view.getSwipeRefreshLayout(),
                    onSuccess = {
                    it ?: return@subscribeSwipeRefreshLayoutRefresh
                    composeRefundManageData(it)
                })
            }
            //加载更多数据
            RequestType.LOAD_MORE_DATA -> {
                refundManageDataObservable.subscribeLoadMore(
                    activity,
                    view.getQuickAdapterHelper(),
                    onSuccess = {
                    if (it != null) {
                        composeRefundManageData(it)
                    }
                })
            }
        }
    }

    /**
     * 处理数据
     */
    private fun composeRefundManageData(bean: RefundManageBean) {
        val lists = bean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val refundManageAdapter = view.getRefundManageAdapter()
        // A missing pager counts as one page, so a first page with items and no pager gets
        // LoadState.None and shows no load-more footer.
        val total_page = bean.pager?.total_page ?: 1
        pageInfo.setTotalPage(total_page)
        if (!lists.isNullOrEmpty()) {
            // On the first page, submitList replaces the whole list, so refresh and first load
            // drop stale rows; later pages use addAll to append instead.
            if (pageInfo.isStartPage()) {
                refundManageAdapter.submitList(lists)
                if (total_page == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                refundManageAdapter.addAll(lists)
                // The end check uses the total just stored above; for example, page 3 of 3 gets
                // NotLoading(true), which stops further load-more requests.
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty first page clears the list and shows the no-refund empty view; an empty
            // later page only ends paging.
            if (pageInfo.isStartPage()) {
                refundManageAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    refundManageAdapter,
                    view.getRefundManageView(),
                    null,
                    R.string.no_refund_data
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
