/*
 * Runs the launch screen: on the first app open it shows a user agreement dialog, and otherwise it
 * starts a skippable countdown into MainActivity. initData creates the 3-second TimeCount before
 * startInitData runs, so every later startCountDown call has a timer to start. On the first open,
 * agreeing clears the first-open flag, initializes the map SDK and then starts the countdown after
 * a delay, while disagreeing calls ActivityManager.removeTaskAll. Both a tap on tvTimer and the
 * timer's onFinish end in start2Main, which cancels the timer before it opens MainActivity.
 */
package com.solsadex.client.ui.launch

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.baidu.mapapi.SDKInitializer
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.solsadex.client.R
import com.solsadex.client.app.ActivityManager
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityLaunchBinding
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.main.MainActivity
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.TimeUtil

class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    /**
     * Stays null until initData, which assigns it before any path can reach startCountDown or
     * start2Main.
     */
    private var timeCount: TimeCount? = null

    override fun getViewBinding(): ActivityLaunchBinding {
        return ActivityLaunchBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun initData() {
        // 3000 ms in total with one tick per 1000 ms, so the skip label shows three values.
        timeCount = TimeCount(3000, 1000)
        startInitData()
    }

    override fun initStatusBarSetting() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            fullScreen(true)
            hideStatusBar()
        }.init()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun addListener() {
        binding.tvTimer.setOnClickListener(this)
    }

    override fun backPressedCallback() {

    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_timer -> {
                //跳转业务页面
                start2Main()
            }
        }
    }

    private fun startInitData() {
        // This flag is cleared only in the agree callback below, so closing the app from any other
        // path leaves the dialog to be shown again.
        if (CacheUtil.isFirstOpenApp) {
            //第一次打开App展示用户协议弹窗
            DialogUtil.showUserProtocolDialog(context, {
                // 跳转服务协议
                val bundle = Bundle()
                bundle.putString("title", stringResToString(R.string.service_protocol))
                bundle.putString("article_code", "33DJ_Protocol")
                val intent = Intent(this, WebViewActivity::class.java)
                // The Bundle travels under the "bundle_data" key, which is the same key
                // CaptchaActivity reads its own arguments from.
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }, {
                // 跳转隐私政策
                val bundle = Bundle()
                bundle.putString("title", stringResToString(R.string.privacy_policy))
                bundle.putString("article_code", "33DJ_Privacy_Policy")
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }, {
                // 不同意条款
                ActivityManager.removeTaskAll()
            }, {
                // 同意条款
                CacheUtil.isFirstOpenApp = false
                initSDK()
            })
        } else {
            //不是第一次打开
            startCountDown()
        }
    }

    private fun start2Main() {
        // Cancelling stops a pending onFinish from calling start2Main a second time after the user
        // has tapped skip.
        if (timeCount != null) {
            timeCount?.cancel()
        }

        val intent = Intent(this@LaunchActivity, MainActivity::class.java)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
        // Finishing removes the launch screen, so pressing back in MainActivity does not return
        // here.
        this@LaunchActivity.finish()
    }

    private fun startCountDown() {
        // The skip label is shown only when counting starts, so it stays out of view while the
        // agreement dialog is open.
        binding.tvTimer.visible()
        timeCount?.start()
    }

    private fun initSDK() {
        // 用户同意隐私协议后再初始化地图SDK
        SDKInitializer.setAgreePrivacy(applicationContext, true)
        // Initialization comes after the privacy-agree call, so the SDK is set up only once
        // consent has been recorded.
        SDKInitializer.initialize(applicationContext)

        // The countdown is handed to TimeUtil.delay with this activity and 2000, so on the first
        // run it begins only after that delay.
        TimeUtil.delay(this, 2000) {
            startCountDown()
        }
    }


    /**
     * Declared as an inner class so its callbacks can reach binding and start2Main on the
     * enclosing activity.
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // millisUntilFinished usually falls a little under a whole second, so the +1 rounds
            // up. For example, 2999 ms gives 2 and is shown as "3s", while 999 ms gives 0 and is
            // shown as "1s".
            val countTime = millisUntilFinished / 1000
            binding.tvTimer.text = "${stringResToString(R.string.skip)} ${(countTime + 1)}s"
        }

        override fun onFinish() {
            //倒计时结束后跳转
            start2Main()
        }
    }


}
