/*
 * Hosts each subclass's own view binding inside a shared layout that has a title bar and a content
 * container. onCreateView inflates only the shared layout; onViewCreated then sets the title, gets
 * the subclass binding, adds its root to the container, sets up the status bar, and calls
 * initView, initData and addListener in that order before choosing whether the back button and
 * title bar show. The fragment is on the event bus from onCreate to onDestroy, and onResume runs
 * lazeLoadData once. Every click reaches onViewClick, and the back icon also closes the keyboard,
 * finishes the host activity and plays an exit animation.
 */
package com.solsadex.client.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxFragment
import com.solsadex.client.R
import com.solsadex.client.databinding.FragmentBaseBinding
import com.solsadex.client.enevt.EventBusUtil
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.utils.KeyboardUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VB : ViewBinding> : RxFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; baseBinding throws if read before that.
     */
    private var _baseBinding: FragmentBaseBinding? = null
    private val baseBinding get() = _baseBinding!!

    /**
     * Stays null until onViewCreated calls getViewBinding, so binding throws if read earlier, such
     * as in onCreate.
     */
    private var _binding: VB? = null
    protected val binding get() = _binding!!

    /**
     * The JVM name bindingOf keeps this function from clashing with getBinding, the getter
     * generated for the binding property.
     */
    @JvmName("bindingOf")
    protected fun getBinding(): VB = binding

    /**
     * Returns a string resource id, not text; it is shown in the title bar.
     */
    open fun setTitle() =
        R.string.app_name

    /**
     * 是否已加载数据
     */
    protected var loadedData = false

    /**
     * Renamed for the JVM for the same reason as bindingOf.
     */
    @JvmName("loadedDataOf")
    protected fun getLoadedData(): Boolean = loadedData

    /**
     * Called once per onViewCreated, after the shared layout exists; the root it returns is placed
     * inside clViewContainer.
     */
    abstract fun getViewBinding(): VB
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding.titleBar.tvCenterTitle.text = stringResToString(setTitle())

        _binding = getViewBinding()
        // The subclass root fills the whole content container.
        val containerParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        baseBinding.clViewContainer.addView(binding.root, containerParams)
        // 太阳栏状态设置
        initStatusBarSetting()

        // initView runs with binding already in place, and addListener runs after initData.
        initView(savedInstanceState)
        initData()
        addListener()

        //设置标题栏样式
        if (isHideBackButton()) {
            hideBackButton()
        } else {
            showBackButton()
        }

        if (isHideTitleBar()) {
            hideTitleBar()
        } else {
            showTitleBar()
        }
    }

    open fun addListener() {
        // A subclass that overrides addListener must call super to keep the back icon working.
        setOnClickListener(baseBinding.titleBar.ivBack, listener = this)
    }

    open fun isHideBackButton(): Boolean {
        return true
    }

    open fun isHideTitleBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to the fragment instance rather than its view, so events still
        // arrive while the view is recreated.
        EventBusUtil.registerEvent(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag limits loading to once per fragment instance; a fragment that is hidden when
        // resumed is skipped and tried again on its next resume.
        if (!loadedData && !isHidden && isResumed) {
            lazeLoadData()
            loadedData = true
        }
    }

    /**
     *  Fragment内容区域的懒加载
     */
    open fun lazeLoadData() {

    }

    override fun onClick(view: View?) {
        // Runs for every click, the back icon included, before back is handled.
        onViewClick(view?.id)

        when (view?.id) {
            R.id.iv_back -> {
                back()
            }
        }
    }

    open fun initStatusBarSetting() {
        // 编写立刻初始化状态栏的代码
        val statusBarImmersionBar = ImmersionBar.with(this, false)
        // Makes room for the status bar above the title view.
        statusBarImmersionBar.titleBar(baseBinding.titleBar.clTitleView)
        statusBarImmersionBar.navigationBarColor(R.color.white)
        statusBarImmersionBar.navigationBarDarkIcon(true)
        statusBarImmersionBar.statusBarDarkFont(true)
        // The settings above take effect only when init is called, so it must come last.
        statusBarImmersionBar.init()
    }

    /**
     * 隐藏返回键
     */
    private fun hideBackButton() {
        gone(baseBinding.titleBar.ivBack)
    }

    /**
     * 显示返回键
     */
    private fun showBackButton() {
        visible(baseBinding.titleBar.ivBack)
    }

    /**
     * 隐藏标题栏
     */
    private fun hideTitleBar() {
        gone(baseBinding.titleBar.clTitleView)
    }

    /**
     * 显示标题栏
     */
    private fun showTitleBar() {
        visible(baseBinding.titleBar.clTitleView)
    }


    /**
     * Fragment点击事件
     * @param viewId
     */
    open fun onViewClick(viewId: Int?) {

    }

    /**
     * 退出
     */
    open fun back() {
        // 收起键盘
        KeyboardUtil.closeKeyBoard(activity)
        activity?.finish()
        // The transition is set right after finish so it applies to this closing.
        activityExitAnimation()
    }

    /**
     * finish Activity的动画效果
     * 如需修改可重写此方法
     */
    open fun activityExitAnimation() {
        // API 34 and later use overrideActivityTransition; older versions fall back to
        // overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
        } else {
            activity?.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterEvent(this)
    }
}
