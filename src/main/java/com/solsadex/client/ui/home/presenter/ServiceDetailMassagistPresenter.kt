/*
 * Loads the massagists recommended for a service, one page at a time, into the fragment's list.
 * The view's page info supplies the current page and stores the total page count from each
 * response. The request type picks the subscription used for first load, pull-to-refresh or
 * load-more. composeServiceDetailMassagistData then replaces or appends the list and sets the
 * adapter's trailing load state.
 */
package com.solsadex.client.ui.home.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoadMore
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.home.bean.ServiceDetailMassagistBean
import com.solsadex.client.ui.home.fragment.ServiceDetailMassagistFragment
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil

class ServiceDetailMassagistPresenter : BasePresenter<ServiceDetailMassagistFragment>() {
    //项目详情页区域推荐技师
    fun getServiceDetailMassagistData(requestType: Int) {
        val locationData = CacheUtil.getLocationData()
        // The page size is fixed at 10. The page number is read from the view's page info, so the
        // caller must advance or reset it before calling.
        val params = mutableMapOf(
            "goods_id" to view.getServiceId(),
            "city_id" to locationData?.cityId.formatNullString(),
            "lat" to locationData?.latitude.formatNullString(),
            "lng" to locationData?.longitude.formatNullString(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        ).encrypt()
        val deferred = model.getServiceDetailMassagistData(params, view)
        // Request types other than these three build the deferred but never subscribe to it.
        when (requestType) {
            RequestType.FIRST_LOAD_DATA -> {
                deferred.subscribeSwipeRefreshLayoutFirst(activity, view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let(::composeServiceDetailMassagistData)
                    })
            }
            RequestType.REFRESH_DATA -> {
                deferred.subscribeSwipeRefreshLayoutRefresh(
                    activity, view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let(::composeServiceDetailMassagistData)
                    })
            }
            RequestType.LOAD_MORE_DATA -> {
                deferred.subscribeLoadMore(activity, view.getQuickAdapterHelper(),
                    onSuccess = {
                        it?.let(::composeServiceDetailMassagistData)
                    })
            }
        }
    }

    private fun composeServiceDetailMassagistData(data: ServiceDetailMassagistBean) {
        val massagistData = data.lists
        // A missing pager counts as a single page. The total is stored before the start-page and
        // end-page checks below read it.
        view.getPageInfo().totalPage = data.pager?.total_page ?: 1
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val serviceDetailMassagistAdapter = view.getServiceDetailMassagistAdapter()
        if (!massagistData.isNullOrEmpty()) {
            // On the start page the list is replaced rather than appended, which covers both first
            // load and refresh.
            if (pageInfo.isStartPage) {
                serviceDetailMassagistAdapter.submitList(massagistData)
                // With only one page, the trailing loader is hidden. Otherwise it stays ready to
                // load more.
                if (pageInfo.totalPage == 1) {
                    quickAdapterHelper.trailingLoadState =
                        LoadState.None
                }else {
                    quickAdapterHelper.trailingLoadState =
                        LoadState.NotLoading(endOfPaginationReached = false)
                }
            } else {
                // Later pages are appended. isEndPage decides whether the trailing state reports
                // that the end has been reached.
                serviceDetailMassagistAdapter.addAll(massagistData)
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState =
                        LoadState.NotLoading(endOfPaginationReached = true)
                } else {
                    quickAdapterHelper.trailingLoadState =
                        LoadState.NotLoading(endOfPaginationReached = false)
                }
            }
        } else {
            // An empty start page clears the list and shows an empty view with the no-massagist
            // text.
            if (pageInfo.isStartPage) {
                serviceDetailMassagistAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    serviceDetailMassagistAdapter,
                    view.getMassagistRecyclerView(),
                    textResId = R.string.no_massagist
                )
            } else {
                // An empty later page ends pagination without changing the items already shown.
                quickAdapterHelper.trailingLoadState =
                    LoadState.NotLoading(endOfPaginationReached = true)
            }
        }
    }
}
