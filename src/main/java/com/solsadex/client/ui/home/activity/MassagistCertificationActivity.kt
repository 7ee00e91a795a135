/*
 * Shows a technician's certificates behind a web captcha. The id read from the launch bundle
 * starts the certificate request right away, while a local captcha page loads in a WebView and
 * reports back through the "result" JavaScript bridge. A passed captcha is checked with the
 * server. Only when that check succeeds is the WebView hidden and the status layout holding the
 * list shown; a failed check reloads the captcha page. Tapping a certificate opens a full-size
 * image preview.
 */
package com.solsadex.client.ui.home.activity

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityMassagistCertificationBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.solsadex.client.ui.home.adapter.CertAdapter
import com.solsadex.client.ui.home.bean.CertItemBean
import com.solsadex.client.ui.login.bean.CaptchaBean
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.ui.previewimage.utils.PreviewImageUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.JsonUtil
import com.solsadex.client.utils.LogUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * Acts as its own item click listener for the certificate adapter, registered in addListener.
 */
class MassagistCertificationActivity :
    BaseActivity<ActivityMassagistCertificationBinding>(),
    BaseQuickAdapter.OnItemClickListener<CertItemBean> {

    /**
     * Filled from the launch bundle in initData; it stays empty when the bundle or id is missing,
     * and then no certificate request is made.
     */
    private var massagistId: String = ""
    private val certAdapter by lazy { CertAdapter() }

    override fun getViewBinding(): ActivityMassagistCertificationBinding {
        return ActivityMassagistCertificationBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.massagist_certification
    }

    override fun initView(savedInstanceState: Bundle?) {
        //证书集合
        binding.rvCert.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = certAdapter
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both end in the same error dialog and an early return,
        // so in those cases the WebView is never configured or loaded.
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            massagistId = bundle.getString("id", "")
            if (massagistId.isNotBlank()) {
                // Starts the list request before the captcha is solved, so the adapter can already
                // be filled while the list is still behind the WebView.
                getMassagistCertData()
            } else {
                DialogUtil.showErrorDialog(
                    activity = getActivity(),
                    tipsText = stringResToString(R.string.data_error),
                    executeDefaultConfirmOperation = true
                )
                return
            }
        } ?: run {
            DialogUtil.showErrorDialog(
                activity = getActivity(),
                tipsText = stringResToString(R.string.data_error),
                executeDefaultConfirmOperation = true
            )
            return
        }
        val settings = binding.wvCaptcha.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        //设置不加载缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.wvCaptcha.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Every navigation, including links from the captcha page, is loaded in this same
                // WebView; returning true keeps the system from handing the URL to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        // 启用JS
        settings.javaScriptEnabled = true
        // 将当前页面注册为JS对象，在JS中的别名为result
        binding.wvCaptcha.addJavascriptInterface(this, "result")
        // The same asset is loaded again in verifyCaptchaData after a failed check, giving the
        // user a fresh captcha.
        binding.wvCaptcha.loadUrl("file:///android_asset/CertCaptcha.html")
    }

    override fun addListener() {
        super.addListener()
        // Retry from the status layout repeats only the certificate request, using the id already
        // stored.
        binding.multipleStatusLayout.setOnRetryClickListener { getMassagistCertData() }
        certAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<CertItemBean, *>,
        view: View,
        position: Int
    ) {
        // Only items with a non-empty big image URL enter the preview list, and the clicked
        // adapter position is passed as the start index.
        val list = arrayListOf<PreviewImageBean>()
        certAdapter.items.forEach {
            if (it.urlBig.isNotEmpty()) {
                list.add(PreviewImageBean(it.urlBig))
            }
        }
        PreviewImageUtil.startPreviewImage(this, list, position)
    }

    /**
     * js回调获取验证码数据
     *
     * @param data [CaptchaBean]
     */
    @JavascriptInterface
    fun getVerificationResult(data: String) {
        LogUtil.d("data = $data")
        //运行在主线程中
        runOnUiThread {
            // JavaScript bridge calls arrive off the main thread, so parsing and the network call
            // are posted to the UI thread; the parsed ticket and randstr are forwarded for server
            // verification.
            val bean = JsonUtil.jsonToObj(data, CaptchaBean::class.java)
            verifyCaptchaData(bean.ticket, bean.randstr)
        }
    }

    /**
     * js回调关闭页面
     *
     * @param data
     */
    @JavascriptInterface
    fun close(data: String) {
        LogUtil.d("data = $data")
        //运行在主线程中
        runOnUiThread {
            // Lets the captcha page close the screen; back() is posted to the UI thread for the
            // same threading reason.
            back()
        }
    }

    /**
     * 验证码验证数据
     *
     */
    private fun verifyCaptchaData(ticket: String, randStr: String) {
        // The captcha ticket and random string are sent together with type "web", and the whole
        // map is encrypted before the request.
        val map = mutableMapOf("ticket" to ticket, "randstr" to randStr, "type" to "web")
        NetworkModel.verifyCertCaptchaData(map.encrypt(), this)
            .subscribeLoading(
                activity = getActivity(),
                onSuccess = {
                    binding.wvCaptcha.gone()
                    binding.multipleStatusLayout.visible()
                },
                onFailed = { _, msg ->
                    msg.showToast()
                    binding.wvCaptcha.loadUrl("file:///android_asset/CertCaptcha.html")
                }
            )
    }

    /**
     * 技师证书获取
     *
     */
    private fun getMassagistCertData() {
        // The id is sent under the key "massage_id"; a null response or a null massageInfo leaves
        // the name and the list untouched.
        val map = mutableMapOf("massage_id" to massagistId)
        NetworkModel.getMassagistCertData(map.encrypt(), this)
            .subscribeMultipleStatusLayoutIntactly(
                activity = getActivity(),
                multipleStatusLayout = binding.multipleStatusLayout,
                onSuccess = {
                    it?.let { massagistCertBean ->
                        massagistCertBean.massageInfo?.let { info ->
                            binding.tvMassagistName.text =
                                "${stringResToString(R.string.name_colon)}${formatNullString(info.real_name)}"
                            // The list holds at most two items, the massage certificate first and
                            // then the health certificate. Each is added only when its small image
                            // URL is non-empty, and a blank name falls back to a string resource.
                            // For example, cert_url set and health_url null gives a one-item list.
                            val list = arrayListOf<CertItemBean>()
                            if (!info.cert_url.isNullOrEmpty()) {
                                list.add(
                                    CertItemBean(
                                        formatNullString(info.cert_url),
                                        formatNullString(info.cert_url_big),
                                        if (info.cert_name.isNullOrBlank()) stringResToString(R.string.massage_cert) else info.cert_name
                                    )
                                )
                            }
                            if (!info.health_url.isNullOrEmpty()) {
                                list.add(
                                    CertItemBean(
                                        formatNullString(info.health_url),
                                        formatNullString(info.health_url_big),
                                        if (info.health_name.isNullOrBlank()) stringResToString(R.string.health_cert) else info.health_name
                                    )
                                )
                            }
                            // Replaces the adapter contents, so a retry shows the new response
                            // rather than appending to the old list.
                            certAdapter.submitList(list)
                        }
                    }
                }
            )
    }
}
