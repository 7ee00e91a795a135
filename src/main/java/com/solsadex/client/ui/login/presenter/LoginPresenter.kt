/*
 * Checks the phone number, SMS code and protocol checkbox read from the login screen, then sends
 * an encrypted login request. Checks run in order, and the first failure shows a toast or dialog
 * and stops. An unticked protocol opens a dialog: its two links open WebViewActivity with a title
 * and article code, and its confirm action ticks the box and retries. A non-null success result is
 * saved through LoginUtil before the screen goes back, and failures show an error dialog.
 */
package com.solsadex.client.ui.login.presenter

import android.content.Intent
import android.os.Bundle
import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.ui.login.activity.LoginActivity
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.ChannelUtil
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LoginUtil

class LoginPresenter : BasePresenter<LoginActivity>() {

    /**
     * 登录
     */
    fun login() {
        // The three values are read once, so a retry from the dialog reads them again.
        val phoneNumber = view.phone
        val smsCode = view.code
        val isSelectedProtocol = view.isSelectProtocol //协议是否选中
        when {
            phoneNumber.isBlank() -> {
                showToast(R.string.phone_tips)
                return
            }
            // Only the length is checked, so a 10- or 12-character number gets phone_right_tips
            // and exactly 11 characters passes.
            phoneNumber.length != 11 -> {
                showToast(R.string.phone_right_tips)
                return
            }
            smsCode.isBlank() -> {
                showToast(R.string.verification_code_tips)
                return
            }
            !isSelectedProtocol -> {
                // The first lambda opens the service protocol and the second opens the privacy
                // policy, both in WebViewActivity under the "bundle_data" extra.
                DialogUtil.showUserProtocolTipsDialog(context, {
                    val bundle = Bundle()
                    bundle.putString("title", stringResToString(R.string.service_protocol))
                    bundle.putString("article_code", "33DJ_Protocol")
                    val intent = Intent(view, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    // The keyboard is closed before leaving, so it is not left open over the web
                    // page.
                    KeyboardUtil.closeKeyBoard(view)
                    view.startActivity(intent)
                }, {
                    val bundle = Bundle()
                    bundle.putString("title", stringResToString(R.string.privacy_policy))
                    bundle.putString("article_code", "33DJ_Privacy_Policy")
                    val intent = Intent(view, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(view)
                    view.startActivity(intent)
                }) {
                    // The box is ticked before login() runs again, so the retry gets past this
                    // branch instead of showing the dialog again.
                    view.setSelectStatus(true)
                    login()
                }
                // Without this return, the request would be sent while the protocol is still
                // unticked.
                return
            }
        }
        // The city name goes through formatNullString when no location is cached, and the whole
        // map is encrypted before it is sent.
        val data = mutableMapOf(
            "mobile" to phoneNumber,
            "verify_code" to smsCode,
            "city_name" to CacheUtil.getLocationData()?.cityName.formatNullString(),
            "channel" to ChannelUtil.getChannelName(),
            "phone_type" to CommonUtil.getDeviceManufacturer(),
        )
        // A null success result does nothing, so the screen stays open with no message.
        model.login(encrypt(data), view).subscribeLoading(activity, onSuccess = {
            if (it != null) {
                //保存login数据
                LoginUtil.login(it)
                // The screen goes back only after LoginUtil.login has saved the result.
                view.back()
            }
        }, onFailed = { _, message ->
            DialogUtil.showErrorDialog(
                activity,
                message
            )
        })
    }

}
