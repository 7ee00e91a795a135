/*
 * Drives the paged complaint list for one status tab and lets the user withdraw a complaint.
 * getComplaintManageData builds a request from the fragment's status and current page. It then
 * picks a subscription helper by request type, so the matching indicator is driven: plain, swipe
 * refresh, multiple-status layout or trailing load-more. Each non-null success goes through
 * composeComplaintManageData, which stores the page count and either replaces or appends the list
 * while updating the trailing load state. revocationComplaint asks for confirmation, sends the
 * withdrawal and announces it through a message event.
 */
package com.solsadex.client.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.enevt.ComplaintRefreshMessageEvent
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeComplexLayout
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeLoadMore
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.mine.bean.ComplaintManageBean
import com.solsadex.client.ui.mine.fragment.ComplaintManageFragment
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil

/**
 * @desc 平台投诉管理业务处理类
 *
 */
class ComplaintManagePresenter : BasePresenter<ComplaintManageFragment>() {

    /**
     * 获取投诉管理数据
     * @param requestType 请求类型
     * - 0 默认
     * - 1 复杂视图
     * - 2 下拉刷新
     * - 3 加载更多
     */
    fun getComplaintManageData(requestType: Int) {
        // Page size is fixed at 10; the page number is read from the fragment's page info at the
        // moment of the call.
        val map = mutableMapOf(
            "status" to view.getType(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        val dataFactory = model.getComplaintManageData(encrypt(map), view)

        // A requestType matching none of these four constants leaves the data source unsubscribed
        // and updates nothing.
        when (requestType) {

            RequestType.DEFAULT_REQUEST_DATA -> {
                dataFactory.subscribeDefault(activity, onSuccess = {
                    it?.let {
                        composeComplaintManageData(it)
                    }
                })
            }

            RequestType.REFRESH_DATA -> {
                dataFactory.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = {
                    it?.let {
                        composeComplaintManageData(it)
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
                        composeComplaintManageData(it)
                    }
                })
            }

            RequestType.LOAD_MORE_DATA -> {
                dataFactory.subscribeLoadMore(
                    activity,
                    view.getQuickAdapterHelper(),
                    onSuccess = {
                    it?.let {
                        composeComplaintManageData(it)
                    }
                })
            }
        }
    }

    /**
     * 投诉管理列表数据赋值
     * @param bean 投诉管理数据服务端返回数据
     */
    private fun composeComplaintManageData(bean: ComplaintManageBean) {
        val datList = bean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getComplaintManageAdapter()

        // 服务端未返回分页信息时，默认为 1 页
        val totalPage = bean.pager?.total_page ?: 1
        // Without a pager in the response the count falls back to 1; a pager with total_page 4
        // stores 4.
        pageInfo.totalPage = totalPage

        if (!datList.isNullOrEmpty()) {

            // 请求到数据
            if (pageInfo.isStartPage()) {

                // On the start page the list is replaced rather than appended, so a
                // pull-to-refresh drops rows from earlier pages.
                adapter.submitList(datList)
                // 尝试关闭预加载
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                // The trailing state is reset to not-loading first. Then the load-more adapter, if
                // one exists, is asked to disable load-more when the first page does not fill the
                // screen.
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {

                // Later pages are appended to what the adapter already holds.
                adapter.addAll(datList)

                if (pageInfo.isEndPage()) {
                    // 手动结束本次加载，true 表示显示结束视图，false 表示隐藏结束视图
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {

            // 请求不到数据
            if (pageInfo.isStartPage()) {

                // Clearing the adapter before adding the empty view keeps rows from an earlier
                // load off the screen.
                adapter.submitList(null)

                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    adapter,
                    view.getComplaintManageRecyclerView(),
                    textResId = R.string.no_complaint_data
                )
            } else {
                // 手动结束本次加载，true 表示显示结束视图，false 表示隐藏结束视图
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    /**
     * 撤销投诉
     * @param id 投诉ID
     */
    fun revocationComplaint(id: String) {
        // Nothing is sent until the dialog is confirmed. On success a toast is shown and a
        // ComplaintRefreshMessageEvent is posted. This presenter does not reload the list itself,
        // so any refresh relies on whoever handles that event.
        DialogUtil.showNormalDialog(
            context,
            stringResToString(R.string.revocation_complaint_tips),
            confirmClickListener = {
                val map = mutableMapOf(
                    "id" to id
                )
                model.revocationComplaint(encrypt(map), view).subscribeLoading(activity, onSuccess = {
                    R.string.revocation_success.showToast()
                    sendMessageEvent(ComplaintRefreshMessageEvent())
                })
            }
        )
    }
}
