/*
 * Runs one-key login in two steps: first it fetches a secret and hands it to the view's
 * initOnekeyLoginSDK. Then oneKeyLogin sends a token as auth_token. Every failure in either step,
 * whether an error, a null result or a blank secret, sends the user to the regular login screen
 * through startToLoginActivity. A non-null login result is saved through LoginUtil, and the
 * one-key UI is quit before the screen goes back.
 */
package com.solsadex.client.ui.login.presenter

import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.ui.login.activity.OneKeyLoginActivity
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.ChannelUtil
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.LoginUtil

class OneKeyLoginPresenter : BasePresenter<OneKeyLoginActivity>() {

    /**
     * 获取一键登录所需token
     */
    fun getOneKeyLoginTokenData() {
        model.getOneKeyLoginTokenData(view).subscribeDefault(activity,
            {
                if (it != null) {
                    // Both null and blank secrets fall back to the regular login screen.
                    if (it.secret.isNullOrBlank()) {
                        view.startToLoginActivity()
                    } else {
                        // The blank check above lets the secret be passed here as a non-null
                        // String.
                        view.initOnekeyLoginSDK(it.secret)
                    }
                } else {
                    view.startToLoginActivity()
                }
            }, { _, _ ->
                view.startToLoginActivity()
            }
        )
    }

    /**
     * 一键登录
     */
    fun oneKeyLogin(token: String) {
        // Same extra fields as the SMS login, but auth_token replaces mobile and verify_code.
        val data = mutableMapOf(
            "auth_token" to token,
            "city_name" to CacheUtil.getLocationData()?.cityName.formatNullString(),
            "channel" to ChannelUtil.getChannelName(),
            "phone_type" to CommonUtil.getDeviceManufacturer(),
        )
        model.oneKeyLogin(encrypt(data), view).subscribeDefault(activity, {
            if (it != null) {
                LoginUtil.login(it)
                // The one-key UI is quit before going back, on the success path as well as on both
                // failure paths.
                view.quitOneKeyLogin()
                view.back()
            } else {
                // A null result counts as a failure and gets the fixed one_key_login_error text.
                showToast(R.string.one_key_login_error)
                view.quitOneKeyLogin()
                view.startToLoginActivity()
            }
        }, { _, message ->
            showToast(message)
            // Here the server's message is shown instead of the fixed text.
            view.quitOneKeyLogin()
            view.startToLoginActivity()
        }
        )
    }
}
