/*
 * Drives the Mine tab as the view side of MinePresenter. The presenter decides what to show from
 * the login state and calls back the setters and adapter getters here, while the fragment wires up
 * the three lists, clicks and pull-to-refresh. getUserData runs on the first lazy load, on each
 * return from hidden, and on a login event. The logout tool, session timeout and account removal
 * all go through LoginUtil.logout and then setNoLoginStatus, in that order. Location and address
 * changes refresh only the massagist cards.
 */
package com.solsadex.client.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpFragment
import com.solsadex.client.databinding.FragmentMineBinding
import com.solsadex.client.enevt.AddressChangeMessageEvent
import com.solsadex.client.enevt.LocationUpdateMessageEvent
import com.solsadex.client.enevt.LoginSuccessMessageEvent
import com.solsadex.client.enevt.LoginTimeoutMessageEvent
import com.solsadex.client.enevt.LogoffAccountMessageEvent
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.hide
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.startToActivity
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.activity.MassagistDetailActivity
import com.solsadex.client.ui.home.adapter.MineMassagistAdapter
import com.solsadex.client.ui.home.bean.HomeMassagistBean
import com.solsadex.client.ui.mine.activity.SettingActivity
import com.solsadex.client.ui.mine.adapter.CommonUseToolsAdapter
import com.solsadex.client.ui.mine.bean.CommonUseToolsBean
import com.solsadex.client.ui.mine.presenter.MinePresenter
import com.solsadex.client.ui.mine.view.MineView
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.LoginUtil
import com.solsadex.client.widget.decoration.NormalGridDecoration
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * 我的
 * User header, frequently used tools, and either the browsing-history massagists (logged in) or
 * the hot massagists; the presenter fills them from the login state.
 */
class MineFragment : BaseMvpFragment<MinePresenter, FragmentMineBinding>(), MineView,
    SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener,
    BaseQuickAdapter.OnItemClickListener<CommonUseToolsBean> {

    companion object {
        fun newInstance(): Fragment = MineFragment()
    }

    /**
     * Created on first use, which is when initView attaches the tools grid.
     */
    private val commonUseToolsAdapter by lazy {
        CommonUseToolsAdapter()
    }

    /**
     * Two separate instances of the same adapter type, so the hot list and the history list keep
     * their own items and click handlers.
     */
    private val hotMassagistAdapter = MineMassagistAdapter()

    private val browsingHistoryMassagistAdapter = MineMassagistAdapter()

    override fun getViewBinding() = FragmentMineBinding.inflate(layoutInflater)

    /**
     * The presenter receives this fragment as its view as soon as it is built, before any load can
     * call back into it.
     */
    override fun getPresenter() = MinePresenter().apply { setView(this@MineFragment) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        binding.rvCommonUseTools.apply {
            // Four tools per row.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_15, R.color.transparent))
            adapter = commonUseToolsAdapter
        }
        binding.rvHotMassagist.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = hotMassagistAdapter
        }
        binding.rvBrowsingHistoryMassagist.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = browsingHistoryMassagistAdapter
        }
        // 两个技师卡片在数据返回后才显示
        binding.llHotMassagistView.gone()
        binding.llFootmarkView.gone()
    }

    /**
     * Left empty because loading happens in lazeLoadData, onHiddenChanged and the event handler.
     */
    override fun initData() {
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this@MineFragment, false).apply {
            // Uses the app bar as the title bar so its layout accounts for the status bar.
            titleBar(binding.appBarLayout)
            init()
        }
    }

    /**
     * The tab is added hidden, so the first load runs on the first resume while shown, and every
     * later show reloads through onHiddenChanged.
     */
    override fun lazeLoadData() {
        fragmentPresenter.getUserData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fragmentPresenter.getUserData()
        }
    }

    override fun addListener() {
        super.addListener()
        setOnClickListener(binding.ivSetting, binding.llUserInfoView, listener = this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        commonUseToolsAdapter.setOnItemClickListener(this)
        // Method references let each list open the detail page from its own adapter's item at the
        // tapped position.
        hotMassagistAdapter.setOnItemClickListener(::onHotMassagistClick)
        browsingHistoryMassagistAdapter.setOnItemClickListener(::onBrowsingHistoryMassagistClick)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_setting -> {
                startToActivity(SettingActivity::class.java)
            }
            R.id.ll_user_info_view -> {
                // 未登录时点击头部去登录，已登录时不做处理
                if (!LoginUtil.loginStatus) {
                    // The empty callback means nothing more runs here; a LoginSuccessMessageEvent,
                    // when it arrives, is what reloads the page.
                    LoginUtil.isLoginStatus(activity) {}
                }
            }
        }
    }

    /**
     * When logged in, only the user info is refetched with REFRESH_DATA and the spinner is not
     * hidden here; the presenter can reach it through getSwipeRefreshLayout. When logged out, only
     * the massagist lists refresh and the spinner is hidden at once.
     */
    override fun onRefresh() {
        if (LoginUtil.loginStatus) {
            fragmentPresenter.getUserInfo(RequestType.REFRESH_DATA)
        } else {
            fragmentPresenter.refreshMineMassagist()
            binding.swipeRefreshLayout.hide()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh only while the app bar is fully expanded, as on the home tab.
        if (verticalOffset >= 0) {
            binding.swipeRefreshLayout.isEnabled = true
        } else {
            // An offset of 0 means fully expanded; any negative offset, such as -30 after
            // scrolling up, hides the spinner and disables the gesture.
            binding.swipeRefreshLayout.hide()
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * 常用工具点击：activity 打开页面（需登录的先登录），webview 打开文章，logout 确认后退出登录
     */
    override fun onClick(adapter: BaseQuickAdapter<CommonUseToolsBean, *>, view: View, position: Int) {
        // getItem is nullable, so a missing item does nothing, and a whereabouts value other than
        // the three below matches no branch and is ignored.
        commonUseToolsAdapter.getItem(position)?.let { item ->
            when (item.whereabouts) {
                "activity" -> {
                    // An activity item with no clazz is ignored.
                    item.clazz?.let { clazz ->
                        if (item.needLogin) {
                            // A tool that needs login starts its page only inside the callback
                            // given to LoginUtil.isLoginStatus, not directly.
                            LoginUtil.isLoginStatus(activity) {
                                startToActivity(clazz)
                            }
                        } else {
                            startToActivity(clazz)
                        }
                    }
                }
                "webview" -> {
                    startToActivity(WebViewActivity::class.java, Bundle().apply {
                        // targetUrl is passed under the key article_code, not under a URL key.
                        putString("title", item.titleText)
                        putString("article_code", item.targetUrl)
                    })
                }
                "logout" -> {
                    // Logout runs only inside the dialog callback: LoginUtil clears the login
                    // first, then the presenter resets the page to the logged-out state.
                    DialogUtil.showNormalDialog(context, stringResToString(R.string.logout_tips)) {
                        LoginUtil.logout(activity)
                        fragmentPresenter.setNoLoginStatus()
                    }
                }
            }
        }
    }

    /**
     * Returned to the presenter through MineView; the fragment itself never submits items to the
     * two massagist adapters.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getHotMassagistAdapter(): MineMassagistAdapter = hotMassagistAdapter

    override fun getBrowsingHistoryMassagistAdapter(): MineMassagistAdapter = browsingHistoryMassagistAdapter

    override fun setUserName(name: String) {
        binding.tvUserName.text = name
    }

    /**
     * Takes a drawable resource id, not an image URL.
     */
    override fun setUserAvatar(avatar: Int) {
        binding.rivUserAvatar.setImageResource(avatar)
    }

    override fun setUserLoginTextTips(text: String, color: Int) {
        binding.tvUserLoginTextTips.text = text
        binding.tvUserLoginTextTips.setTextColor(color)
    }

    /**
     * Shows exactly one of the two massagist cards: true shows hot and hides history, false does
     * the reverse.
     */
    override fun setMassagistLayout(showHotMassagistLayout: Boolean) {
        if (showHotMassagistLayout) {
            binding.llHotMassagistView.visible()
            binding.llFootmarkView.gone()
        } else {
            binding.llHotMassagistView.gone()
            binding.llFootmarkView.visible()
        }
    }

    /**
     * Hides only the history card and leaves the hot card's visibility as it was.
     */
    override fun hideBrowsingHistoryMassagistLayout() {
        binding.llFootmarkView.gone()
    }

    /**
     * Hides only the hot card and leaves the history card's visibility as it was.
     */
    override fun hideHotMassagistLayout() {
        binding.llHotMassagistView.gone()
    }

    override fun setCommonUseToolsData(list: List<CommonUseToolsBean>) {
        commonUseToolsAdapter.submitList(list)
    }

    override fun onHotMassagistClick(
        adapter: BaseQuickAdapter<HomeMassagistBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        toMassagistDetail(hotMassagistAdapter.getItem(position))
    }

    override fun onBrowsingHistoryMassagistClick(
        adapter: BaseQuickAdapter<HomeMassagistBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        toMassagistDetail(browsingHistoryMassagistAdapter.getItem(position))
    }

    /**
     * A null item opens nothing; otherwise the massagist id is passed under the key id.
     */
    private fun toMassagistDetail(item: HomeMassagistBean.ListBean?) {
        item?.let {
            startToActivity(MassagistDetailActivity::class.java, Bundle().apply {
                putString("id", formatNullString(it.massage_id))
            })
        }
    }

    /**
     * Events that match no branch are ignored.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is LoginSuccessMessageEvent -> {
                fragmentPresenter.getUserData()
            }
            // 登录失效与注销账户：清除登录信息并回到未登录状态
            is LoginTimeoutMessageEvent, is LogoffAccountMessageEvent -> {
                // Same order as the logout tool: clear the stored login first, then reset the
                // page.
                LoginUtil.logout(activity)
                fragmentPresenter.setNoLoginStatus()
            }
            is LocationUpdateMessageEvent, is AddressChangeMessageEvent -> {
                // These events refresh only the massagist lists, not the user info.
                fragmentPresenter.refreshMineMassagist()
            }
        }
    }
}
