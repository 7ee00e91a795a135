/*
 * Loads and shows a paged order list and runs the actions on each order for an order-list
 * fragment. Each request builds a string map, encrypts it, hands it to the model and subscribes
 * with a helper chosen for the UI state to update. Each list page goes through
 * composeOrderListData, which replaces or appends adapter items and sets the trailing load state
 * from the view's page info. Most actions wait for a dialog confirmation first. Start and finish
 * reset the page and reload with REFRESH_DATA.
 */
package com.solsadex.client.ui.order.presenter

import android.content.Intent
import android.os.Bundle

import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeComplexLayout
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeLoadMore
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.order.activity.AddClockSelectPaymentPatternActivity
import com.solsadex.client.ui.order.bean.OrderListBean
import com.solsadex.client.ui.order.fragment.OrderChildFragment
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil

class OrderPresenter : BasePresenter<OrderChildFragment>() {

    /**
     * 執行獲取訂單清單資料
     * @param requestType 請求類型: 0 => default, 1 => complex view, 2 => swipe refresh layout, 3 => load more
     */
    @Suppress("DEPRECATION")
    fun getOrderListData(requestType: Int) {
        // The page number comes from the view's shared page info, so callers must set or reset the
        // page before calling. Page size is always 10, and status comes from view.type.
        val dataMap = mutableMapOf<String, String>().apply {
            put("status", view.type)
            put("page", view.getPageInfo().currentPage.toString())
            put("page_size", "10")
        }
        // The map is encrypted before it reaches the model, and the view goes along with it.
        val observable = model.getOrderListData(dataMap.encrypt(), view)
        // Only the helper in the matching branch is given UI widgets to manage. Any other
        // requestType matches no branch, so no branch subscribes. Each success path ignores a null
        // result and passes a non-null one to composeOrderListData.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(
                    activity, {
                        it?.let { composeOrderListData(it) }
                    }
                )
            }
            RequestType.FIRST_LOAD_DATA -> {
                // The first load passes both the swipe layout and the multiple status layout, so
                // the helper can drive both of them.
                observable.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(), onSuccess = {
                    it?.let { composeOrderListData(it) }
                })
            }
            RequestType.REFRESH_DATA -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let { composeOrderListData(it) }
                })
            }
            RequestType.LOAD_MORE_DATA -> {
                // Load more passes the adapter helper so the subscriber can update its trailing
                // footer.
                observable.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = {
                    it?.let { composeOrderListData(it) }
                })
            }
        }
    }

    /**
     * 填充訂單清單資料
     */
    private fun composeOrderListData(data: OrderListBean) {
        // Inside run, `this` is the nullable lists field, so a null list is treated as an empty
        // one.
        data.lists.run {
            val pageInfo = view.getPageInfo()
            val quickAdapterHelper = view.getQuickAdapterHelper()
            val orderAdapter = view.getOrderAdapter()
            // When pager or total_page is missing, the total counts as 1 page, which turns off
            // loading more.
            val totalPage = data.pager?.total_page ?: 1
            pageInfo.totalPage = totalPage
            // 有結果
            if (this?.isNotEmpty() == true) {
                // On the start page the list is replaced. For example, totalPage 1 sets
                // LoadState.None and hides the footer, while totalPage 3 sets NotLoading(false) so
                // the next page can load.
                if (pageInfo.isStartPage()) {
                    orderAdapter.submitList(this)
                    when (totalPage) {
                        // 沒有載入更多的需求
                        1 -> quickAdapterHelper.trailingLoadState = LoadState.None
                        // 準備載入更多
                        else -> quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                    }
                } else {
                    // Later pages are appended. isEndPage decides whether the footer shows the end
                    // state (NotLoading(true)) or stays ready for more.
                    orderAdapter.addAll(this)
                    when {
                        // 沒有更多了
                        pageInfo.isEndPage() -> quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                        // 準備載入更多
                        else -> quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            } else {
                // An empty start page clears the list and shows an image-and-text empty view with
                // no_order_data. An empty later page only marks the end of paging.
                if (pageInfo.isStartPage()) {
                    orderAdapter.submitList(null)
                    RecyclerViewAdapterUtil.addImageTextEmptyView(
                        context, orderAdapter, view.getOrderRecyclerView(), null, R.string.no_order_data
                    )
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                }
            }
        }
    }

    /**
     * 聯絡商家
     */
    @Suppress("DEPRECATION")
    fun contactMerchant(orderId: String, phone: String) {
        // The request runs only inside the dialog callback. The string the dialog returns is sent
        // as user_mobile.
        DialogUtil.showContactMerchantDialog(context, phone) {
            val dataMap = mutableMapOf<String, String>().apply {
                put("order_id", orderId)
                put("user_mobile", it)
            }
            model.contactMerchant(dataMap.encrypt(), view).subscribeLoading(activity, onSuccess = {
                it?.let {
                    // The number dialed comes from telX in the response, not from the phone passed
                    // into this method.
                    CommonUtil.startToDial(context, it.telX.formatNullString())
                }
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        }
    }

    /**
     * 開始服務訂單
     */
    @Suppress("DEPRECATION")
    fun startService(orderId: String) {
        // Nothing is sent until the user confirms the dialog.
        DialogUtil.showNormalDialog(context, R.string.start_service_tips.stringResToString()) {
            val dataMap = mutableMapOf<String, String>().apply {
                put("order_id", orderId)
            }
            // On success the page must be reset before reloading, because getOrderListData reads
            // currentPage when it builds the request.
            model.startService(dataMap.encrypt(), view).subscribeLoading(activity, onSuccess = {
                R.string.start_service_success.showToast()
                view.getPageInfo().resetPage()
                getOrderListData(RequestType.REFRESH_DATA)
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        }
    }

    /**
     * 完成服務訂單
     */
    @Suppress("DEPRECATION")
    fun finishService(orderId: String) {
        DialogUtil.showNormalDialog(context, R.string.finish_service_tips.stringResToString()) {
            val dataMap = mutableMapOf<String, String>().apply {
                put("order_id", orderId)
            }
            // Like startService, this resets to the start page and refreshes the list after
            // success.
            model.finishService(dataMap.encrypt(), view).subscribeLoading(activity, onSuccess = {
                R.string.finish_service_success.showToast()
                view.getPageInfo().resetPage()
                getOrderListData(RequestType.REFRESH_DATA)
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        }
    }

    /**
     * 執行獲取友善提醒資料
     */
    @Suppress("DEPRECATION")
    fun getFriendlyReminderData() {
        // This request has no parameters. A null result still opens the dialog, with the phone run
        // through formatNullString.
        model.getFriendlyReminderData(view).subscribeLoading(activity, onSuccess = {
            DialogUtil.showFriendlyReminderDialog(context, it?.phone.formatNullString())
        })
    }

    /**
     * 執行獲取增鐘資料
     */
    @Suppress("DEPRECATION")
    fun getAddClockData(orderId: String) {
        val dataMap = mutableMapOf<String, String>().apply {
            put("order_id", orderId)
        }
        model.getAddClockData(dataMap.encrypt(), view).subscribeLoading(activity, onSuccess = {
            // 增鐘項目彈窗
            it?.run {
                // The dialog shows the massage info and goodsLists. The id it returns from the
                // selection is submitted as goods_id.
                DialogUtil.showAddClockDialog(context, massageInfo?.massage_name.formatNullString(), massageInfo?.avatar_url.formatNullString(), goodsLists) {
                    submitAddClockOrderData(orderId, it)
                }
            }
        }, onFailed = { _, msg ->
            DialogUtil.showErrorDialog(activity, msg)
        })
    }

    /**
     * 執行送出增鐘項目訂單
     *
     * @param orderId 訂單 id.
     * @param serviceId 服務類型 id.
     */
    @Suppress("DEPRECATION")
    private fun submitAddClockOrderData(orderId: String, serviceId: String) {
        val dataMap = mutableMapOf<String, String>().apply {
            put("order_id", orderId)
            put("goods_id", serviceId)
        }
        // On success the returned clock_order_id is put under "id" in a bundle stored as
        // "bundle_data". The keyboard is closed before the payment activity starts.
        model.submitAddClockOrderData(dataMap.encrypt(), view).subscribeLoading(activity, onSuccess = {
            val bundle = Bundle().apply {
                putString("id", it?.clock_order_id.formatNullString())
            }
            val intent = Intent(view.context, AddClockSelectPaymentPatternActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            }
            KeyboardUtil.closeKeyBoard(view.activity)
            view.startActivity(intent)
        }, onFailed = { _, msg ->
            DialogUtil.showErrorDialog(activity, msg)
        })
    }

    /**
     * 刪除訂單
     * @param position 陣列位置.
     */
    @Suppress("DEPRECATION")
    fun deleteOrder(position: Int) {
        DialogUtil.showNormalDialog(context, R.string.delete_tips.stringResToString()) {
            val adapter = view.getOrderAdapter()
            // The position is captured when deleteOrder is called and is used both to read the
            // item and to remove it after success. A null item sends order_id through
            // formatNullString.
            val item = adapter.getItem(position)
            val map = mutableMapOf<String, String>().apply {
                put("order_id", item?.order_id.formatNullString())
            }
            // The row is removed from the adapter only after the server accepts the delete, and
            // the list is not reloaded.
            model.deleteOrder(map.encrypt(), view).subscribeLoading(activity, onSuccess = {
                adapter.removeAt(position)
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        }
    }

}
