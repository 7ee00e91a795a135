/*
 * Loads the service list for HomeServiceFragment. It sends a request to the banner endpoint, but
 * the reply value is ignored, and the list shown always comes from
 * DataManager.getDomesticCleaningData. The request type picks the subscription: refresh and first
 * load wait a short delay, then send HomeMassagistLoadDataCompleteMessageEvent on success or
 * failure, while the default request has no delay and sends no event.
 */
package com.solsadex.client.ui.home.presenter

import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.enevt.HomeMassagistLoadDataCompleteMessageEvent
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.showToast
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeDefaultDelay
import com.solsadex.client.ui.home.fragment.HomeServiceFragment
import com.solsadex.client.utils.DataManager

/**
 * @type 服务列表页面Presenter
 * @desc 负责加载服务列表数据
 */
class HomeServicePresenter : BasePresenter<HomeServiceFragment>() {
    /**
     * 加载服务列表数据
     *
     * @param requestType 请求类型，1和2延时返回并发送加载完成事件
     */
    fun getServiceData(requestType: Int) {
        // Same endpoint and encryption as the home banner but with slide type "10"; the reply only
        // decides when the local data is shown.
        val params = mutableMapOf("slide_type" to "10").encrypt()
        val observable = model.getBannerData(params, view)
        // A requestType matching none of the three constants builds the observable but never
        // subscribes to it, so nothing is shown and no event is sent.
        when (requestType) {
            RequestType.REFRESH_DATA -> {
                // 下拉刷新
                observable.subscribeDefaultDelay(activity, 350, { _ ->
                    // 实现设置数据給适配器显示
                    view.setServiceData(DataManager.getDomesticCleaningData())
                    // 下拉刷新消失
                    HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                }, { _, msg ->
                    // 提示请求失败
                    msg.showToast()
                    // 下拉刷新消失
                    HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                })
            }

            // Same handling as refresh but with a 50 ms delay instead of 350 ms, so the first
            // screen fills sooner.
            RequestType.FIRST_LOAD_DATA -> {
                // 下拉刷新
                observable.subscribeDefaultDelay(activity, 50, { _ ->
                    // 实现设置数据給适配器显示
                    view.setServiceData(DataManager.getDomesticCleaningData())
                    // 下拉刷新消失
                    HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                }, { _, msg ->
                    // 提示请求失败
                    msg.showToast()
                    // 下拉刷新消失
                    HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                })
            }

            // No delay and no completion event, and no error callback is passed, so a failed
            // request shows no toast.
            RequestType.DEFAULT_REQUEST_DATA -> {
                // 无下拉刷新
                observable.subscribeDefault(activity, { _ ->
                    // 实现设置数据給适配器显示
                    view.setServiceData(DataManager.getDomesticCleaningData())
                })
            }
        }
    }
}
