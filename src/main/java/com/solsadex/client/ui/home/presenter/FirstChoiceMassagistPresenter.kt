/*
 * Loads one page of the preferred masseur list and puts it into the activity's list.
 * getFirstChoiceMassagistListData builds the request from the cached location and the view's
 * current page, then encrypts it and sends it through the model. It picks a subscribe helper by
 * request type, so the matching indicator is driven: the status layout, pull-to-refresh or the
 * trailing load-more footer. A successful non-null response goes to
 * composeFirstChoiceMassagistData, which stores the total page count and then replaces or appends
 * adapter items, or shows an empty view. This class only reads currentPage from the view's
 * PageInfo and never advances it.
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
import com.solsadex.client.network.subscribe.subscribeComplexLayout
import com.solsadex.client.network.subscribe.subscribeLoadMore
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.home.activity.FirstChoiceMassagistListActivity
import com.solsadex.client.ui.home.adapter.FirstChoiceMassagistListAdapter
import com.solsadex.client.ui.home.bean.FirstChoiceMassagistListBean
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil

class FirstChoiceMassagistPresenter : BasePresenter<FirstChoiceMassagistListActivity>() {
    /**
     * 获取‘首选按摩师’列表数据
     */
    fun getFirstChoiceMassagistListData(requestType: Int) {
        //本地缓存
        val locationData: LocationDataBean? = CacheUtil.getLocationData()
        //请求数据
        val requestData: MutableMap<String, String?> = mutableMapOf(
            "city_id" to formatNullString(locationData?.cityId),
            "lat" to formatNullString(locationData?.latitude),
            "lng" to formatNullString(locationData?.longitude),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        //创建请求
        val rxLife = model.getFirstChoiceMassagistListData(encrypt(requestData), view)
        // Each request type uses its own subscribe helper so that the matching loading indicator
        // is the one controlled; for any other requestType no branch subscribes to the built
        // request.
        when (requestType) {
            RequestType.FIRST_LOAD_DATA -> {   //初始化加载
                // Only the first load also gets the multiple-status layout, so it alone can switch
                // the whole page between its status views.
                rxLife.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(), onSuccess = {
                    it?.let { composeFirstChoiceMassagistData(it) }
                })
            }
            RequestType.REFRESH_DATA -> {        //下拉刷新
                rxLife.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let { composeFirstChoiceMassagistData(it) }
                })
            }
            RequestType.LOAD_MORE_DATA -> {      //加载更多
                // Load more passes the QuickAdapterHelper so the trailing footer can reflect this
                // request.
                rxLife.subscribeLoadMore(activity, view.getQuickAdapterHelper(), {
                    it?.let { composeFirstChoiceMassagistData(it) }
                })
            }
        }
    }

    /**
     * 组装‘首选按摩师’列表数据
     */
    private fun composeFirstChoiceMassagistData(bean: FirstChoiceMassagistListBean) {
        val listBeanList: List<FirstChoiceMassagistListBean.ListBean>? = bean.lists
        val pageInfo: PageInfo = view.getPageInfo()
        val quickAdapterHelper: QuickAdapterHelper = view.getQuickAdapterHelper()
        val firstChoiceMassagistListAdapter: FirstChoiceMassagistListAdapter = view.getFirstChoiceMassagistListAdapter()
        //总页数
        val totalPage: Int = bean.pager?.total_page ?: 1
        //更新分页信息
        pageInfo.apply {
            this.totalPage = totalPage
        }
        //是否有数据
        if (!listBeanList.isNullOrEmpty()) {
            //是否为第1页数据
            if (pageInfo.isStartPage.not()) {
                //添加数据
                firstChoiceMassagistListAdapter.addAll(listBeanList)
                //是否为最后一页
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                //更新数据
                firstChoiceMassagistListAdapter.submitList(listBeanList)
                //总页数是否为1页
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    //结束加载更多，未到最后一页
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            //是否为第1页数据
            if (pageInfo.isStartPage) {
                //更新数据
                firstChoiceMassagistListAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    firstChoiceMassagistListAdapter,
                    view.getFirstChoiceMassagistRecyclerView(),
                    textResId = R.string.no_massagist
                )
            } else {
                //结束加载更多
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
