/*
 * Checks the phone number passed in "bundle_data", then loads the local Captcha.html in a WebView
 * and exposes this activity to its script as the object "result". The page reports back through
 * getVerificationResult with a JSON holding ticket and randstr, or through close. The ticket,
 * randstr and phone are encrypted and sent to NetworkModel.verifyCaptchaData. On success the
 * activity returns RESULT_OK, which LoginActivity takes as its signal to start the resend
 * countdown, and on failure it shows a toast and reloads the page for a new attempt.
 */
package com.solsadex.client.ui.login.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityCaptchaBinding
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.ui.login.bean.CaptchaBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.JsonUtil
import com.solsadex.client.utils.LogUtil

/**
 * 登录验证码界面
 */
class CaptchaActivity : BaseActivity<ActivityCaptchaBinding>() {

    /**
     * Sent to the server as "mobile", and must be non-blank before any page is loaded.
     */
    private var phone: String = ""


    override fun getViewBinding(): ActivityCaptchaBinding {
        return ActivityCaptchaBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.safety_verification
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        bundle?.let {
            // A missing key falls back to "", so it lands in the same blank check as an empty
            // value.
            phone = it.getString("phone", "")
            if (phone.isBlank()) {
                //手机号为空，提示报错
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
                // Returning here skips all WebView setup, so an invalid launch never loads the
                // captcha page.
                return
            }
        } ?: run {
            //当前数据为空，应提示报错
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
            return
        }

        val webSettings = binding.webView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //不加载缓存内容
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The client loads each requested URL into this same view and returns true, which keeps
        // navigation inside the captcha screen instead of handing it to another app.
        binding.webView.setWebViewClient(object : WebViewClient() {
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                //在当前WebView内加载链接
                view?.loadUrl(request?.url.toString())
                return true
            }
        })
        webSettings.javaScriptEnabled = true
        // Only the methods marked @JavascriptInterface are callable from the page, and the page
        // reaches them under the name "result".
        binding.webView.addJavascriptInterface(this, "result")
        //加载assets文件夹下的Captcha.html
        binding.webView.loadUrl("file:///android_asset/Captcha.html")
    }


    @JavascriptInterface
    fun getVerificationResult(data: String) {
        //返回验证结果，校验是否成功。
        LogUtil.d("data = $data")
        // WebView calls JavaScript interface methods on a background thread, so the JSON parsing
        // and the network call with its loading dialog are moved onto the UI thread.
        runOnUiThread {
            val bean = JsonUtil.jsonToObj(data, CaptchaBean::class.java)
            verifyCaptchaData(bean.ticket, bean.randstr)
        }
    }

    @JavascriptInterface
    fun close(data: String) {
        //关闭验证码界面
        LogUtil.d("data = $data")
        runOnUiThread { back() }
    }

    private fun verifyCaptchaData(ticket: String, randStr: String) {
        // LinkedHashMap keeps the keys in insertion order (ticket, randstr, type, mobile) when
        // they are handed to encrypt.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["ticket"] = ticket
        map["randstr"] = randStr
        map["type"] = "web"
        map["mobile"] = phone

        NetworkModel.verifyCaptchaData(encrypt(map), this).subscribeLoading(
            activity = activity,
            onSuccess = {
                setResult(Activity.RESULT_OK)
                back()
            },
            onFailed = { _, msg ->
                showToast(msg)
                binding.webView.loadUrl("file:///android_asset/Captcha.html")
            })
    }

}
