/*
 * Provides the common activity skeleton: onCreate inflates a shared frame with a title bar, places
 * the subclass's binding inside it, registers the activity with ActivityManager and the event bus,
 * then calls setTitle, initView, initData and addListener in that order. Subclasses supply the
 * binding, the title resource and the init steps, and may override the bar flags, listeners, back
 * handling and transitions. System back gestures and taps on the title-bar back icon both end in
 * back(), which closes the keyboard, finishes and plays the exit transition. The screen is forced
 * to portrait, font scale is pinned to 1, and onDestroy reverses the task and event-bus
 * registration.
 */
package com.solsadex.client.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.solsadex.client.R
import com.solsadex.client.app.ActivityManager
import com.solsadex.client.databinding.ActivityBaseBinding
import com.solsadex.client.enevt.EventBusUtil
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.utils.KeyboardUtil

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类 Activity，完成 ViewBinding 绑定、沉浸式状态栏设置及其他初始化操作。
 */
abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), View.OnClickListener {

    /**
     * Kept as a field so onDestroy hands removeTask the same reference object that onCreate
     * pushed.
     */
    private lateinit var activityWeakReference: WeakReference<Activity>

    /**
     * Null until onCreate runs; only this class and subclasses can set it.
     */
    var activity: Activity? = null
        protected set

    /**
     * The property already generates a JVM getter named getActivity, so this function gets the JVM
     * name activityOf to avoid a signature clash; Kotlin callers still call getActivity().
     */
    @JvmName("activityOf")
    fun getActivity(): Activity? = activity

    protected var context: Context? = null

    @JvmName("contextOf")
    protected fun getContext(): Context? = context

    /**
     * lateinit, so any access before onCreate inflates it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _baseBinding: ActivityBaseBinding

    private val baseBinding: ActivityBaseBinding
        get() = _baseBinding

    /**
     * Called once in onCreate, after the base frame is set as content; the returned root is added
     * to the container, so it must not already have a parent or addView throws.
     */
    abstract fun getViewBinding(): VB

    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    @JvmName("bindingOf")
    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the content view is set, so the open transition is in place when the
        // activity first shows.
        activityEnterAnimation()
        _baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        activity = this@BaseActivity
        context = this@BaseActivity
        activityWeakReference = WeakReference<Activity>(this@BaseActivity)
        ActivityManager.pushTask(activityWeakReference)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        _binding = getViewBinding()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The subclass root fills the whole container in both directions.
        baseBinding.clViewContainer.addView(binding.root, layoutParams)
        initStatusBarSetting()
        // onMessageEvent here carries @Subscribe, so every subclass has at least one subscriber
        // method when it is registered.
        EventBusUtil.registerEvent(this@BaseActivity)
        // setTitle returns a string resource id, which the extension turns into text for the
        // centre title.
        baseBinding.titleBar.tvCenterTitle.text = setTitle().stringResToString()
        // Order matters: views exist before data loads, and listeners attach last. An override of
        // addListener must call super to keep the back icon wired.
        initView(savedInstanceState)
        initData()
        addListener()
        // The flags are read only after initView and initData, so they can depend on state set
        // there.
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
        // API 33 and above use OnBackInvokedDispatcher; older versions add an always-enabled
        // callback tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { backPressedCallback() }
        } else {
            onBackPressedDispatcher.addCallback(this@BaseActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressedCallback()
                }
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Pins fontScale to 1 before the activity gets its context, so sp text ignores the system font
     * size; a system scale of 1.3 still lays out at 1.0.
     */
    override fun attachBaseContext(newBase: Context) {
        val newConfig = newBase.resources.configuration
        newConfig.fontScale = 1f
        val context = newBase.createConfigurationContext(newConfig)
        super.attachBaseContext(context)
    }

    abstract fun setTitle(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     * 沉浸式状态栏设置
     */
    open fun initStatusBarSetting() {
        ImmersionBar.with(this@BaseActivity, false).apply {
            titleBar(baseBinding.titleBar.clTitleView)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
    }

    open fun addListener() {
        setOnClickListener(baseBinding.titleBar.ivBack, listener = this)
    }

    open fun isHideBackButton(): Boolean = false

    open fun isHideTitleBar(): Boolean = false

    private fun hideBackButton() {
        baseBinding.titleBar.ivBack.gone()
    }

    private fun showBackButton() {
        baseBinding.titleBar.ivBack.visible()
    }

    private fun hideTitleBar() {
        baseBinding.titleBar.clTitleView.gone()
    }

    private fun showTitleBar() {
        baseBinding.titleBar.clTitleView.visible()
    }

    protected fun setTitleBarBackground(@DrawableRes resId: Int) {
        baseBinding.titleBar.clTitleView.setBackgroundResource(resId)
    }

    protected fun setCenterTitle(title: String) {
        baseBinding.titleBar.tvCenterTitle.text = title
    }

    /**
     * onViewClick runs for every click first; tapping iv_back calls onViewClick(R.id.iv_back) and
     * then back().
     */
    override fun onClick(view: View?) {
        onViewClick(view?.id)
        if (view?.id == R.id.iv_back) {
            back()
        }
    }

    open fun onViewClick(viewId: Int?) {}

    /**
     * Override without calling super to keep the activity open on back.
     */
    open fun backPressedCallback() {
        back()
    }

    open fun back() {
        KeyboardUtil.closeKeyBoard(activity)
        finish()
        activityExitAnimation()
    }

    open fun activityEnterAnimation() {
        // Android 14 (API 34) added overrideActivityTransition; older versions fall back to
        // overridePendingTransition.
        if (Build.VERSION.SDK_INT >= 34) {
            // 动画效果设置
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.in_from_right,
                R.anim.out_to_left
            )
        } else {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
    }

    open fun activityExitAnimation() {
        if (Build.VERSION.SDK_INT >= 34) {
            // 动画效果设置
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
        } else {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }

    /**
     * 点击 EditText 以外的区域时收起软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = currentFocus
        if (view != null) {
            // Also reacts to ACTION_MOVE, so dragging outside the field hides the keyboard too.
            if ((ev?.action == MotionEvent.ACTION_UP) || ev?.action == MotionEvent.ACTION_MOVE) {
                if (view is EditText) {
                    if (view.javaClass.name.startsWith("android.webkit.")) {
                        // WebView 内的输入框不处理
                    } else {
                        val v: View = view
                        val location = intArrayOf(0, 0)
                        v.getLocationOnScreen(location)
                        // Converts screen coordinates into v's parent space: with v on screen at x
                        // 100, left 20 and right 220, a touch at rawX 350 gives x = 350 + 20 − 100
                        // = 270, which is past 220, so the keyboard hides.
                        val x = ev.rawX + v.left - location[0]
                        val y = ev.rawY + v.top - location[1]
                        if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(v.windowToken, 0)
                        }
                    }
                }
            }
        }
        // Always passes the event on; hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Event Bus 消息事件。
     * 主线程中执行。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same reference that onCreate pushed, then unregisters from the event bus.
        ActivityManager.removeTask(activityWeakReference)
        EventBusUtil.unregisterEvent(this@BaseActivity)
    }
}
