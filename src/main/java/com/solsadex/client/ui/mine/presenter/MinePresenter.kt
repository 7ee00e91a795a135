/*
 * Backs the personal page, switching between a logged-in and a logged-out layout and filling the
 * massagist cards below them. getUserData checks LoginUtil.loginStatus. When logged in it fetches
 * the user, writes avatar, name, tip and the full tool list, and syncs the cached mobile number.
 * It then loads browsing-history massagists, falling back to hot massagists when that list is
 * empty or the request fails. When logged out it shows the reduced tool list and loads hot
 * massagists only if CacheUtil.isFirstRequestLocationPermission is false; both massagist requests
 * send the cached city and coordinates.
 */
package com.solsadex.client.ui.mine.presenter

import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.mine.activity.AddressActivity
import com.solsadex.client.ui.mine.activity.CommentManageActivity
import com.solsadex.client.ui.mine.activity.ComplaintManageActivity
import com.solsadex.client.ui.mine.activity.CouponActivity
import com.solsadex.client.ui.mine.activity.FeedbackActivity
import com.solsadex.client.ui.mine.activity.LogoffAccountActivity
import com.solsadex.client.ui.mine.activity.RefundManageActivity
import com.solsadex.client.ui.mine.bean.CommonUseToolsBean
import com.solsadex.client.ui.mine.bean.UserBean
import com.solsadex.client.ui.mine.fragment.MineFragment
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.LoginUtil

/**
 * @desc 我的业务处理类
 *
 */
class MinePresenter : BasePresenter<MineFragment>() {

    /**
     * 我的 - 常用工具 - [注销账户][LogoffAccountActivity]
     */
    private val logoffAccountBean = CommonUseToolsBean(
        R.drawable.ic_mine_logoff_account,
        stringResToString(R.string.logoff_account),
        "activity",
        true,
        LogoffAccountActivity::class.java
    )

    /**
     * 我的 - 常用工具 - 退出登录
     */
    private val logoutBean = CommonUseToolsBean(
        R.drawable.ic_mine_logout,
        stringResToString(R.string.logout),
        "logout"
    )

    /**
     * 已登录状态下常用工具集合
     */
    private val loginData = mutableListOf(
        CommonUseToolsBean(
            R.drawable.ic_mine_refund,
            stringResToString(R.string.refund),
            "activity",
            true,
            RefundManageActivity::class.java
        ),
        CommonUseToolsBean(
            R.drawable.ic_mine_feedback,
            stringResToString(R.string.feedback),
            "activity",
            true,
            FeedbackActivity::class.java
        ),
        CommonUseToolsBean(
            R.drawable.ic_mine_complaint_manage,
            stringResToString(R.string.complaint_manage),
            "activity",
            true,
            ComplaintManageActivity::class.java
        ),
        CommonUseToolsBean(
            R.drawable.ic_mine_comment,
            stringResToString(R.string.my_comment),
            "activity",
            true,
            CommentManageActivity::class.java
        ),
        logoffAccountBean,
        logoutBean,
        CommonUseToolsBean(
            R.drawable.ic_mine_privacy_policy,
            stringResToString(R.string.privacy_policy),
            "webview",
            titleText = stringResToString(R.string.privacy_policy),
            targetUrl = "33DJ_Privacy_Policy"
        ),
        CommonUseToolsBean(
            R.drawable.ic_mine_address,
            stringResToString(R.string.my_address),
            "activity",
            true,
            AddressActivity::class.java
        ),
        CommonUseToolsBean(
            R.drawable.ic_mine_coupon,
            stringResToString(R.string.coupon),
            "activity",
            true,
            CouponActivity::class.java
        )
    )

    /**
     * 未登录状态下常用工具集合
     */
    private val noLoginData = mutableListOf<CommonUseToolsBean>().apply {
        // This is built from loginData, which is declared above and so already initialized. The
        // logoff and logout entries are dropped by removing the very instances shared with
        // loginData, leaving the other seven entries in their original order.
        addAll(loginData)
        remove(logoffAccountBean)
        remove(logoutBean)
    }

    /**
     * 根据登录状态获取用户数据或设置未登录状态
     */
    fun getUserData() {
        // The login flag is read on each call, so calling this again after logging in or out
        // switches the layout.
        if (LoginUtil.loginStatus) {
            getUserInfo(RequestType.DEFAULT_REQUEST_DATA)
        } else {
            setNoLoginStatus()
        }
    }

    /**
     * 获取用户信息数据
     * @param requestType 请求类型
     * - 0 默认
     * - 2 下拉刷新
     */
    fun getUserInfo(requestType: Int) {
        val dataFactory = model.getUserData(view)

        // Only the default and refresh types are handled. On the default path a failure runs an
        // empty error callback, so the logged-in layout is not applied and the page stays as it
        // was.
        when (requestType) {

            RequestType.DEFAULT_REQUEST_DATA -> {
                dataFactory.subscribeDefault(
                    activity,
                    {
                        it?.let {
                            setLoginStatus(it)
                        }
                    }, { _, _ ->
                    },
                    false
                )
            }

            RequestType.REFRESH_DATA -> {
                dataFactory.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = {
                    it?.let {
                        setLoginStatus(it)
                    }
                })
            }
        }
    }

    /**
     * 设置未登录状态
     */
    fun setNoLoginStatus() {
        view.setUserAvatar(R.drawable.ic_user_no_login)
        view.setUserName(stringResToString(R.string.login_register))
        view.setUserLoginTextTips(stringResToString(R.string.user_no_login_text_tips), colorResToColorId(R.color.black_333333))
        view.setCommonUseToolsData(noLoginData)

        // Hot massagists load only when the first location-permission flag is false; while it is
        // true the hot card is left untouched.
        if (!CacheUtil.isFirstRequestLocationPermission) {
            getHotMassagistData()
        }
    }

    /**
     * 设置已登录状态
     * @param bean 用户信息数据
     */
    private fun setLoginStatus(bean: UserBean) {
        view.setUserAvatar(R.drawable.ic_user_login)
        view.setUserName(formatNullString(bean.userInfo?.mobile))
        view.setUserLoginTextTips(stringResToString(R.string.user_logined_text_tips), colorResToColorId(R.color.green_1C8080))

        // 同步缓存中的手机号
        CacheUtil.tokenData = CacheUtil.tokenData?.apply {
            // This block runs only when cached token data exists. The same object, now holding the
            // server's mobile, is then assigned back to CacheUtil.tokenData, while a missing cache
            // leaves null assigned back.
            mobile = formatNullString(bean.userInfo?.mobile)
        }

        // 设置我的页面相关常用工具卡片数据
        view.setCommonUseToolsData(loginData)

        // 请求【我的】页面相关数据
        getBrowsingHistoryMassagistData()
    }

    /**
     * 隐藏浏览历史技师卡片并拉取热门技师数据
     */
    private fun browsingHistoryDataError() {
        // Shared by the empty-list and failure paths of the browsing-history request, so both end
        // with the history card hidden and a hot-massagist request sent.
        view.hideBrowsingHistoryMassagistLayout()
        getHotMassagistData()
    }

    /**
     * 获取浏览记录技师数据，无数据或失败时改为显示热门技师
     */
    fun getBrowsingHistoryMassagistData() {
        model.getBrowsingHistoryMassagistData(getMassagistRequestData(), view).subscribeDefault(
            activity,
            {
                val lists = it?.lists
                // A null response and an empty list are treated alike and both fall back to hot
                // massagists.
                if (lists.isNullOrEmpty()) {
                    browsingHistoryDataError()
                } else {
                    // This path passes false to setMassagistLayout, while the hot-massagist path
                    // passes true.
                    view.setMassagistLayout(false)
                    view.getBrowsingHistoryMassagistAdapter().submitList(lists)
                }
            }, { _, _ ->
                browsingHistoryDataError()
            },
            false
        )
    }

    /**
     * 获取热门技师数据，无数据或失败时隐藏热门技师卡片
     */
    fun getHotMassagistData() {
        model.getHotMassagistData(getMassagistRequestData(), view).subscribeDefault(
            activity,
            {
                val lists = it?.lists
                // Empty, null or failed hot results hide the hot card; unlike browsing history,
                // there is no further fallback.
                if (lists.isNullOrEmpty()) {
                    view.hideHotMassagistLayout()
                } else {
                    view.setMassagistLayout(true)
                    view.getHotMassagistAdapter().submitList(lists)
                }
            }, { _, _ ->
                view.hideHotMassagistLayout()
            },
            false
        )
    }

    /**
     * 刷新技师卡片：已登录取浏览记录，未登录取热门技师
     */
    fun refreshMineMassagist() {
        // Chooses the card source from the current login flag without fetching the user again.
        if (LoginUtil.loginStatus) {
            getBrowsingHistoryMassagistData()
        } else {
            getHotMassagistData()
        }
    }

    /**
     * 技师列表请求参数：定位缓存中的城市和经纬度
     */
    private fun getMassagistRequestData(): Map<String, String> {
        // Location is read from the cache on each call. When it is absent, all three values go
        // through formatNullString with null, and the finished map is encrypted before it reaches
        // the model.
        val locationData = CacheUtil.locationData
        return mutableMapOf(
            "city_id" to formatNullString(locationData?.cityId),
            "lat" to formatNullString(locationData?.latitude),
            "lng" to formatNullString(locationData?.longitude)
        ).encrypt()
    }
}
