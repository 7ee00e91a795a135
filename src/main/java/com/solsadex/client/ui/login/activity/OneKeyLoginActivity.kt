/*
 * Runs a phone-number one-key login through PhoneNumberAuthHelper and falls back to LoginActivity
 * whenever that path fails. initData asks the presenter for SDK data. initOnekeyLoginSDK, reached
 * through OneKeyLoginView with a token, creates the helper bound to tokenResultListener and checks
 * the environment. The listener then styles the auth page, requests a login token and hands a
 * successful token to the presenter. Failure codes and exceptions call quitOneKeyLogin and then
 * startToLoginActivity. phoneNumberAuthHelper is the shared state: it stays null until
 * initOnekeyLoginSDK runs, so every earlier call on it through ?. does nothing.
 */
package com.solsadex.client.ui.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityOneKeyLoginBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.dpToScaleSize
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.spToTextSizeInt
import com.solsadex.client.extension.stringResToString
import com.mobile.auth.gatewayauth.model.TokenRet
import com.solsadex.client.ui.login.presenter.OneKeyLoginPresenter
import com.solsadex.client.ui.login.view.OneKeyLoginView
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.JsonUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LogUtil

/**
 * Implements AuthUIControlClickListener so that the SDK's auth page can report taps to onClick. It
 * does so only after setNumberAuthUIStyle has registered this activity.
 */
class OneKeyLoginActivity : BaseMvpActivity<OneKeyLoginPresenter, ActivityOneKeyLoginBinding>(), OneKeyLoginView,
    AuthUIControlClickListener {

    //一键登录类
    var phoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    //一键登录Token回调
    private val tokenResultListener by lazy {
        // Created lazily on first use in initOnekeyLoginSDK. Each callback body runs inside
        // runOnUiThread because it touches views and starts or finishes activities.
        object : TokenResultListener {
            override fun onTokenSuccess(returnState: String?) {
                runOnUiThread {
                    try {
                        // Any exception thrown while parsing returnState or handling a code lands
                        // in the catch block below. That block abandons one-key login and opens
                        // LoginActivity.
                        val tokenRet = TokenRet.fromJson(returnState)
                        LogUtil.d("onTokenSuccess = ${tokenRet.code}")

                        // Codes not listed here are ignored, so the screen stays as it is.
                        when (tokenRet.code) {
                            "600000" -> getActivityPresenter().oneKeyLogin(tokenRet.token)  //手机号获取token成功
                            "600001" -> gone(binding.slLoadingView)  //隐藏加载视图
                            "600002" -> {  //走原有登录流程
                                quitOneKeyLogin()
                                startToLoginActivity()
                            }
                            "600024" -> {  //设置授权页样式并获取登录token
                                setNumberAuthUIStyle()
                                // The UI config must be applied before getLoginToken so that the
                                // auth page opens with this styling and with the click listener in
                                // place.
                                phoneNumberAuthHelper?.getLoginToken(applicationContext, 5000)
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.d("一键登录错误 onTokenSuccess = $e")
                        quitOneKeyLogin()
                        startToLoginActivity()
                    }
                }
            }

            override fun onTokenFailed(returnState: String?) {
                runOnUiThread {
                    // The SDK loading indicator is hidden before parsing, so it disappears for
                    // every failure code, including unmatched ones and parse errors.
                    phoneNumberAuthHelper?.hideLoginLoading()

                    try {
                        val tokenRet = TokenRet.fromJson(returnState)
                        LogUtil.d("onTokenFailed = ${tokenRet.code}")

                        // Codes are compared as strings. The list includes non-numeric message
                        // texts as well as numeric codes. A code matching no branch leaves the
                        // user on the current page with only the loading indicator hidden.
                        when (tokenRet.code) {
                            "移动网络未开启",
                            "1",
                            "获取鉴权信息失败",
                            "请求超时",
                            "300001",
                            "600002",
                            "600004",
                            "600005",
                            "600006",
                            "600007",
                            "600008",
                            "600009",
                            "600010",
                            "600011",
                            "600012",
                            "600013",
                            "600014",
                            "600015",
                            "600017",
                            "600021",
                            "600023",
                            "600025",
                            "600026",
                            "600030",
                            "600031",
                            "600032",
                            "600033",
                            "600034",
                            "600035",
                            "600036" -> {
                                //故障转移，走原有登录流程
                                quitOneKeyLogin()
                                startToLoginActivity()
                            }
                            "700000" -> {  //退出一键登录并关闭页面
                                quitOneKeyLogin()
                                // Unlike the other branches, this one closes the screen without
                                // opening LoginActivity, which returns the user to the previous
                                // screen.
                                finish()
                            }
                            "700001" -> {  //走原有登录流程
                                quitOneKeyLogin()
                                startToLoginActivity()

                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.d("一键登录错误 onTokenFailed = $e")
                        quitOneKeyLogin()  //退出一键登录页面
                        startToLoginActivity()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    //标题
    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        // The white status-bar font applies only when the launching Intent carries a "bundle_data"
        // bundle whose start_source is "white_status_bar". A missing bundle or key keeps the
        // default.
        if (bundle != null && "white_status_bar" == bundle.getString("start_source", "")) {
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(false)  //状态栏字体为白色
            }.init()
        }

        // This is the only place in this class that starts the one-key flow.
        getActivityPresenter().getOneKeyLoginTokenData()
    }


    override fun activityEnterAnimation() {
        // API 34 and above use overrideActivityTransition; older versions use
        // overridePendingTransition. Both calls pass 0 and 0, so the screen appears without
        // animation.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun activityExitAnimation() {
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityOneKeyLoginBinding {
        return ActivityOneKeyLoginBinding.inflate(layoutInflater)
    }

    override fun startToLoginActivity() {
        // The loading view is hidden and the keyboard closed before LoginActivity starts. finish
        // then removes this screen, so Back does not return to it.
        gone(binding.slLoadingView)
        val intent = Intent(this, LoginActivity::class.java)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
        finish()
    }

    override fun initOnekeyLoginSDK(token: String) {
        // Order matters here. The helper is built with the listener, given the SDK info token, and
        // only then asked to check the environment. The listener's 600024 branch continues the
        // flow from there.
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenResultListener)
        phoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        phoneNumberAuthHelper?.setAuthSDKInfo(token)
        phoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    override fun quitOneKeyLogin() {
        phoneNumberAuthHelper?.hideLoginLoading()
        // The auth and click listeners are detached before quitLoginPage, so the SDK no longer
        // calls back into this activity once it has quit.
        phoneNumberAuthHelper?.setAuthListener(null)
        phoneNumberAuthHelper?.setUIClickListener(null)
        phoneNumberAuthHelper?.quitLoginPage()
    }

    override fun getPresenter(): OneKeyLoginPresenter {
        // Each call builds a new presenter and binds it to this activity as its view.
        return OneKeyLoginPresenter().apply {
            setView(this@OneKeyLoginActivity)
        }
    }

    /**
     * 设置授权页样式属性
     */
    private fun setNumberAuthUIStyle() {
        // For example, on API 26 the page follows the previous screen's orientation, while on API
        // 30 it uses sensor portrait.
        val orientation = //Android 8.0 跟随前一页面方向，其他版本竖屏
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // The two app privacy entries are given empty URLs. onClick recognises them by their names
        // instead and opens them by article code.
        val uiConfig = AuthUIConfig.Builder()
            .setStatusBarColor(R.color.white.colorResToColorId())
            .setBottomNavColor(R.color.white.colorResToColorId())
            .setLightColor(true)
            .setNavText("")
            .setNavColor(R.color.white.colorResToColorId())
            .setNavReturnImgPath("ic_login_back_arrows")
            .setLogoImgPath("ic_login_logo_1")
            .setLogoWidth(R.dimen.dp_70.dpToScaleSize())  //logo宽度
            .setLogoHeight(R.dimen.dp_70.dpToScaleSize())  //logo高度
            .setSloganTextColor(R.color.gray_999999.colorResToColorId())
            .setSloganTextSizeDp(R.dimen.sp_14.spToTextSizeInt())
            .setNumberColor(R.color.black.colorResToColorId())
            .setNumberSizeDp(R.dimen.sp_30.spToTextSizeInt())
            .setLogBtnText(R.string.one_key_login_button_text.stringResToString())
            .setLogBtnTextColor(R.color.white.colorResToColorId())
            .setLogBtnTextSizeDp(R.dimen.sp_18.spToTextSizeInt())
            .setLogBtnBackgroundPath("shape_login_button")
            .setLogBtnHeight(R.dimen.dp_49.dpToScaleSize()) //登录按钮
            .setLogBtnMarginLeftAndRight(R.dimen.dp_35.dpToScaleSize()) //登录按钮左右边距
            .setSwitchAccText(R.string.one_key_login_switch_text.stringResToString())
            .setSwitchAccTextColor(R.color.gray.colorResToColorId())
            .setSwitchAccTextSizeDp(R.dimen.sp_14.spToTextSizeInt())
            .setAppPrivacyOne(R.string.one_key_login_privacy_one.stringResToString(), "")
            .setAppPrivacyTwo(R.string.one_key_login_privacy_two.stringResToString(), "")
            .setAppPrivacyColor(
                R.color.gray_808080.colorResToColorId(),
                R.color.green_0D74E9.colorResToColorId()   //设置协议文字颜色
            ).setPrivacyState(false)
            .setCheckboxHidden(true)
            .setUncheckedImgPath("ic_one_key_login_protocol_normal")
            .setCheckedImgPath("ic_one_key_login_protocol_selected")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setCheckboxHidden(false)
            .setProtocolGravity(Gravity.START)
            .setPrivacyTextSizeDp(R.dimen.sp_12.spToTextSizeInt())
            .setAuthPageActIn("in_from_right", "out_to_left")
            .setScreenOrientation(orientation)
            .create()

        phoneNumberAuthHelper?.setAuthUIConfig(uiConfig)
        // onClick receives events only after this registration, which happens in the 600024 branch
        // of tokenResultListener.
        phoneNumberAuthHelper?.setUIClickListener(this@OneKeyLoginActivity)
    }

    override fun onClick(code: String?, contet: Context?, jsonObj: String?) {
        // Only code 700004, a protocol tap, is handled. Other click codes and the context argument
        // are ignored.
        when (code) {
            "700004" -> {    //点击协议的事件回调
                // bean.name is matched against the same string resources that setNumberAuthUIStyle
                // passed to setAppPrivacyOne and setAppPrivacyTwo.
                val bean = JsonUtil.jsonToObj(jsonObj, OneKeyProtocolBean::class.java)
                when (bean.name) {
                    R.string.one_key_login_privacy_one.stringResToString() -> {
                        val bundle = Bundle().apply {
                            putString("title", R.string.service_protocol.stringResToString())  //协议名称
                            // The app's own protocols are opened by article code, with no url,
                            // because their configured URL was empty.
                            putString("article_code", "33DJ_Protocol")  //文章code
                        }
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        startActivity(intent)
                    }
                    R.string.one_key_login_privacy_two.stringResToString() -> {
                        val bundle = Bundle().apply {
                            putString("title", R.string.privacy_policy.stringResToString())  //协议名称
                            putString("article_code", "33DJ_Privacy_Policy")  //文章code
                        }
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        startActivity(intent)
                    }
                    else -> {
                        // Any other protocol name is shown using the name and url taken from the
                        // click JSON.
                        val bundle = Bundle().apply {
                            putString("title", bean.name)  //协议名称
                            putString("url", bean.url)  //网页链接
                        }
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
