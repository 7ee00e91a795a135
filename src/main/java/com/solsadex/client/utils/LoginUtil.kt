/*
 * Keeps login state in the token cached through CacheUtil: a user counts as logged in whenever
 * that token is non-empty. login stores a TokenBean built from the server result and then posts a
 * LoginSuccessMessageEvent. logout clears the token, and isLoginStatus either runs the caller's
 * action or opens OneKeyLoginActivity. startLogin tells the login screen which status bar style to
 * use, taken from the calling activity's current setting.
 */
package com.solsadex.client.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.bean.TokenBean
import com.solsadex.client.enevt.LoginSuccessMessageEvent
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.showToast
import com.solsadex.client.ui.login.activity.OneKeyLoginActivity
import com.solsadex.client.ui.login.bean.LoginSuccessBean

object LoginUtil {
    /**是否登录*/
    fun getLoginStatus(): Boolean {
        val tokenData = CacheUtil.getTokenData()
        // Null token data, a null token and an empty token all count as logged out.
        return if (tokenData?.token.isNullOrEmpty()) {
            false
        } else {
            true
        }
    }

    val loginStatus: Boolean
        /**
         * JvmName keeps this getter's JVM name from clashing with getLoginStatus().
         */
        @JvmName("loginStatusOf") get() = getLoginStatus()

    /**
     * 登录
     * @param bean LoginSuccessBean
     */
    fun login(bean: LoginSuccessBean) {
        CacheUtil.setTokenData(
            TokenBean(
                token = bean.token,
                refresh_token = bean.refresh_token,
                user_id = bean.user_id,
                mobile = bean.mobile
            )
        )
        // The token is saved before the event is sent, so listeners already see the logged-in
        // state; the flag is true only when is_register is the string "1".
        LoginSuccessMessageEvent(bean.is_register == "1").sendMessageEvent()
    }

    /**
     * 获取登录状态
     * @param activity Activity?
     * @param loggedInStatus Function0<Unit>
     */
    fun isLoginStatus(activity: Activity?, loggedInStatus: () -> Unit) {
        activity?.let { safeActivity ->
            if (getLoginStatus()) {
                loggedInStatus.invoke()
            } else {
                //需要登录
                startLogin(safeActivity)
            }
        }
        // Reached with a null activity, where neither the action nor the login screen can run, so
        // only a toast is shown.
        if (activity == null) {
            R.string.login_failed.showToast()
        }
    }


    /**
     * 退出登录
     * @param activity Activity?
     * @param startLogin Boolean
     */
    fun logout(activity: Activity?, startLogin: Boolean = false) {
        // The token is cleared even without an activity; only the login screen needs one.
        CacheUtil.setTokenData(null)
        activity?.let { safeActivity ->
            if (startLogin) {//是否开启登录页面
                startLogin(safeActivity)
            }
        }
    }

    /**
     * 开启登录
     * @param activity Activity
     */
    private fun startLogin(activity: Activity) {
        // If reading the bar settings throws, the dark-font style is assumed.
        val status = try {
            val statusBarDarkFont =
                ImmersionBar.with(activity).barParams.statusBarDarkFont
            if (statusBarDarkFont) {
                "black_status_bar"
            } else {
                "white_status_bar"
            }
        } catch (e: Exception) {
            LogUtil.e("获取状态栏颜色失败 = $e")
            "black_status_bar"
        }
        val bundle = Bundle().apply {
            putString("start_source", status)
        }
        val intent = Intent(activity, OneKeyLoginActivity::class.java).apply {
            putExtra("bundle_data", bundle)
        }
        KeyboardUtil.closeKeyBoard(activity)
        activity.startActivity(intent)
    }
}
