/*
 * Drives the paged coupon list for one coupon status. getCouponData reads status and page from the
 * fragment, then subscribes through the helper that matches the request type: swipe refresh, first
 * load with the multiple-status layout, or load more. Non-null successes reach
 * composeCouponManageData, which tags each item with the current type and stores the page count.
 * It then replaces or appends the list and sets the trailing load state.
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
import com.solsadex.client.ui.mine.bean.CouponBean
import com.solsadex.client.ui.mine.fragment.CouponFragment
import com.solsadex.client.utils.RecyclerViewAdapterUtil

/**
 * @desc 优惠券业务处理类
 *
 */
class CouponPresenter : BasePresenter<CouponFragment>() {

    /**
     * 获取优惠券数据
     * @param requestType 请求类型
     * - 1 复杂视图
     * - 2 下拉刷新
     * - 3 加载更多
     */
    fun getCouponData(requestType: Int) {
        val map = mutableMapOf(
            "status" to view.getType(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        val dataFactory = model.getCouponData(encrypt(map), view)

        // There is no default-request branch here, so only the refresh, first-load and load-more
        // types do anything; any other value leaves the data source unsubscribed.
        when (requestType) {

            RequestType.REFRESH_DATA -> {
                dataFactory.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = {
                    it?.let {
                        composeCouponManageData(it)
                    }
                })
            }

            RequestType.FIRST_LOAD_DATA -> {
                dataFactory.subscribeComplexLayout(
                    activity,
                    view.getSwipeRefreshLayout(),
                    view.getMultipleStatusLayout(),
                    onSuccess = {
                    it?.let {
                        composeCouponManageData(it)
                    }
                })
            }

            RequestType.LOAD_MORE_DATA -> {
                dataFactory.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = {
                    it?.let {
                        composeCouponManageData(it)
                    }
                })
            }
        }
    }

    /**
     * 优惠券列表数据赋值
     * @param bean 优惠券数据服务端返回数据
     */
    private fun composeCouponManageData(bean: CouponBean) {
        val datList = bean.lists

        // 为每条数据记录当前优惠券类型
        datList?.forEach {
            // Each item is stamped with the same type value that was sent as status, before the
            // list is submitted or appended.
            it.couponType = view.getType()
        }

        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val couponAdapter = view.getCouponAdapter()

        // 服务端未返回分页信息时，默认为 1 页
        val totalPage = bean.pager?.total_page ?: 1
        // The count is stored before the branch below, where the same local totalPage also decides
        // whether load-more is offered.
        pageInfo.totalPage = totalPage

        if (!datList.isNullOrEmpty()) {

            // 请求到数据
            if (pageInfo.isStartPage()) {

                couponAdapter.submitList(datList)
                // This compares the locally computed count, so a missing pager counts as one page.
                // A null pager gives totalPage 1 and the trailing state becomes None, while
                // total_page 3 on the first page gives NotLoading(false) so more pages can load.
                if (totalPage == 1) {
                    // 请求首页且就只有一页，既没加载更多
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    // 存在多页，允许加载更多
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }

            } else {

                // Later pages are appended; reaching the end page shows the end view, otherwise
                // the footer stays ready for another load.
                couponAdapter.addAll(datList)

                if (pageInfo.isEndPage()) {
                    // 手动结束本次加载，true 显示结束视图，false 隐藏结束视图
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {

            // 请求不到数据，又或者加载更多时已无数据
            if (pageInfo.isStartPage()) {

                // An empty first page clears the adapter and shows an image-and-text empty view
                // with the no-coupon message.
                couponAdapter.submitList(null)

                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    couponAdapter,
                    view.getCouponView(),
                    textResId = R.string.no_coupon_data
                )
            } else {
                // 手动结束本次加载，true 显示结束视图，false 隐藏结束视图
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
