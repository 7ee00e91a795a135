/*
 * Shows a page in a WebView, either by loading a URL passed in the intent bundle or by fetching an
 * article by its code and rendering its HTML content. The activity implements IWebView and hands
 * itself to the two nested clients. The Chrome client forwards progress reports, and the WebView
 * client forwards page-finished and error events, both back into this activity's progress bar. The
 * clients are attached in initView, while loading starts from initData. A progress floor,
 * loadingProgress, keeps the bar from moving backwards once the article request has already shown
 * partial progress.
 */
package com.solsadex.client.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityWebviewBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.visible
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.utils.DialogUtil

/**
 * 通用Webview界面
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>(), IWebView {

    /**
     * Lower bound for displayed progress: 0 means every reported value is shown, otherwise only
     * values above it are shown.
     */
    private var loadingProgress = 0
    /**
     * Kept from the bundle; defaults to empty when the key is absent.
     */
    private var articleCode = ""

    override fun getViewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.empty_string

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webChromeClient = MyWebChromeClient(this@WebViewActivity)
            webViewClient = MyWebViewClient(this@WebViewActivity)
        }
    }

    override fun initData() {

        // A missing bundle, or a bundle with neither a URL nor an article code, ends in the same
        // data error dialog.
        val bundle = intent.getBundleExtra("bundle_data")

        if (bundle != null) {
            val webUrl = bundle.getString("url", "")
            articleCode = bundle.getString("article_code", "")
            val title = bundle.getString("title", "")

            setCenterTitle(title)

            // The URL takes priority, so when both a URL and an article code are present, the code
            // is stored but never requested.
            if (!webUrl.isNullOrBlank()) {
                loadingProgress = 0
                binding.webView.loadUrl(webUrl)
            } else if (articleCode.isNotBlank()) {
                // Starts the bar at 10 during the article request, so early WebView reports of 10
                // or less cannot pull it back.
                loadingProgress = 10
                // 先请求文章接口获取文章内容
                getArticleInfo(articleCode)
            } else {
                DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
            }
        } else {
            DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        }
    }

    /**
     * 显示进度 loadingProgress不为0时
     *      只显示大于loadingProgress的进度
     */
    override fun onProgressChanged(newProgress: Int) {
        visible(binding.progressBar)

        // Example: with the floor at 10, a report of 5 is ignored and a report of 30 is shown;
        // with the floor at 0, both are shown.
        if (loadingProgress == 0) {
            binding.progressBar.progress = newProgress
        } else if (newProgress > loadingProgress) {
            binding.progressBar.progress = newProgress
        }

        // Reaching 100 hides the bar whichever branch set the value.
        if (newProgress == 100) {
            gone(binding.progressBar)
        }
    }

    /**
     * 隐藏进度条
     */
    override fun hideProgressBar() {
        gone(binding.progressBar)
    }

    /**
     * Shows the bar at the floor value, sends the encrypted article_code map and, on success,
     * renders the returned post content as a local HTML page.
     */
    private fun getArticleInfo(articleCode: String) {
        visible(binding.progressBar)
        binding.progressBar.progress = loadingProgress

        val map = mutableMapOf<String, Any>()
        map["article_code"] = articleCode

        // On failure the error message is toasted, the bar is hidden and its value is reset to 0.
        NetworkModel.getArticleData(encrypt(map), this).subscribeDefault(
            getActivity(), onSuccess = {
                if (it != null) {
                    // The inline CSS caps images at the view width with their aspect kept, and
                    // pads the body; formatNullString is applied to post_content before it is
                    // embedded.
                    val htmlData = "<html><head>" +
                            "<style>img{max-width: 100%; width:auto; height: auto;}body{padding: 0.5rem;}</style>" +
                            "</head><body>${formatNullString(it.articleInfo?.post_content)}</body></html>"

                    // The HTML is loaded as UTF-8 data with no base URL, so no page is fetched and
                    // progress comes only from rendering this string.
                    binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
                }
            },
            onFailed = { errorCode, errorMsg ->
            errorMsg.showToast()
            gone(binding.progressBar)
            binding.progressBar.progress = 0
        })
    }

    /**
     * WebView监听类
     */
    class MyWebViewClient(private val iWebView: IWebView?) : WebViewClient() {
        /**
         * Hides the bar on page finish as well as at progress 100, so it is hidden even when 100
         * is never reported.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            iWebView?.hideProgressBar()
        }

        /**
         * This callback can also fire for failed sub-resources such as images, so one failing
         * resource hides the bar while the page is still loading.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            iWebView?.hideProgressBar()
        }
    }

    /**
     * WebChromeClient
     */
    class MyWebChromeClient(private val iWebView: IWebView?) : WebChromeClient() {
        /**
         * Every progress value is passed on unchanged; the activity applies the floor.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            iWebView?.onProgressChanged(newProgress)
        }
    }
}
