/*
 * Loads one page of masseurs for a home tab, filtered by the fragment's type, and shows it in that
 * fragment's list. getHomeMassagistData sends the encrypted category, location and paging values
 * through the model, then subscribes according to the request type. First load and refresh use
 * delayed subscriptions. In both their success and error callbacks, these set the fragment's
 * allow-loading flag back to true, and they post a load-complete event when this tab is the
 * selected one. composeMassagistListData stores totalPage, then replaces the list on the first
 * page or appends on later pages, sets the trailing load state, or shows an empty view. The page
 * number is read from the fragment's PageInfo; only totalPage is written back.
 */
package com.solsadex.client.ui.home.presenter

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.bean.PageInfo
import com.solsadex.client.enevt.HomeMassagistLoadDataCompleteMessageEvent
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.showToast
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeDefaultDelay
import com.solsadex.client.ui.home.adapter.HomeMassagistAdapter
import com.solsadex.client.ui.home.bean.HomeMassagistBean
import com.solsadex.client.ui.home.fragment.HomeMassagistFragment
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil

class HomeMassagistPresenter : BasePresenter<HomeMassagistFragment>() {
    /**
     * 获取首页按摩师数据
     */
    fun getHomeMassagistData(requestType: Int) {
        //本地缓存
        val locationData: LocationDataBean? = CacheUtil.getLocationData()
        //请求数据
        val requestData: MutableMap<String, String?> = mutableMapOf(
            "cate_id" to view.getType(),
            "city_id" to formatNullString(locationData?.cityId),
            "lat" to formatNullString(locationData?.latitude),
            "lng" to formatNullString(locationData?.longitude),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        //创建请求
        val rxLife = model.getHomeMassagistData(encrypt(requestData), view)
        when (requestType) {
            // The default and load-more branches pass only a success callback; they leave the
            // allow-loading flag alone and send no load-complete event.
            RequestType.DEFAULT_REQUEST_DATA -> {
                rxLife.subscribeDefault(activity, {
                    it?.let { composeMassagistListData(it) }
                })
            }
            // The flag is set to false before subscribing and set to true again in both callbacks,
            // so it stays closed for the length of the request.
            RequestType.FIRST_LOAD_DATA -> {
                //切换‘禁止加载’状态
                view.setAllowLoading(false)
                //延迟 50 ms
                rxLife.subscribeDefaultDelay(activity, 50L, {
                    //切换‘允许加载’状态
                    view.setAllowLoading(true)
                    //是否为当前列表
                    if (view.getPosition() == view.getCurrentPosition()) {
                        //发送页签加载数据完成
                        sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
                    }
                    //组装列表数据
                    it?.let { composeMassagistListData(it) }
                }, { _, msg ->
                    //切换‘允许加载’状态
                    view.setAllowLoading(true)
                    // The error path composes nothing, so the list keeps whatever it showed
                    // before; it only reopens loading, shows the message and posts the event for
                    // the current tab.
                    msg.showToast()
                    //是否为当前列表
                    if (view.getPosition() == view.getCurrentPosition()) {
                        //发送页签加载数据完成
                        sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
                    }
                })
            }
            // Refresh doesn't set the flag to false here, but both callbacks still set it to true;
            // the delay is 350 ms instead of the first load's 50 ms.
            RequestType.REFRESH_DATA -> {
                //延迟 350 ms
                rxLife.subscribeDefaultDelay(activity, 350L, {
                    //切换‘允许加载’状态
                    view.setAllowLoading(true)
                    //是否为当前列表
                    if (view.getPosition() == view.getCurrentPosition()) {
                        //发送页签加载数据完成
                        sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
                    }
                    //组装列表数据
                    it?.let { composeMassagistListData(it) }
                }, { _, msg ->
                    //切换‘允许加载’状态
                    view.setAllowLoading(true)
                    msg.showToast()
                    //是否为当前列表
                    if (view.getPosition() == view.getCurrentPosition()) {
                        //发送页签加载数据完成
                        sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
                    }
                })
            }
            RequestType.LOAD_MORE_DATA -> {
                // Load-more results are composed like any other page; whether they are appended
                // depends on PageInfo no longer being at the start page.
                rxLife.subscribeDefault(activity, {
                    it?.let { composeMassagistListData(it) }
                })
            }
        }
    }

    /**
     * 组装按摩师列表数据
     */
    private fun composeMassagistListData(bean: HomeMassagistBean) {
        val listBeanList: List<HomeMassagistBean.ListBean>? = bean.lists
        val pageInfo: PageInfo = view.getPageInfo()
        val quickAdapterHelper: QuickAdapterHelper = view.getQuickAdapterHelper()
        val massagistAdapter: HomeMassagistAdapter = view.getMassagistAdapter()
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
                massagistAdapter.addAll(listBeanList)
                //是否为最后一页
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                //更新数据
                massagistAdapter.submitList(listBeanList)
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
                massagistAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    massagistAdapter,
                    view.getMassagistRecyclerView(),
                    textResId = R.string.no_massagist
                )
            } else {
                //结束加载更多
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
