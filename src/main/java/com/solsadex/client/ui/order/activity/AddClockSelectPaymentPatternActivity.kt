package com.solsadex.client.ui.order.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityAddClockSelectPaymentPatternBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.adapter.PaymentPatternAdapter
import com.solsadex.client.ui.order.bean.PaymentPatternBean
import com.solsadex.client.ui.order.presenter.AddClockSelectPaymentPatternPresenter
import com.solsadex.client.ui.order.view.AddClockSelectPaymentPatternView
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.FileUtil
import com.solsadex.client.utils.LogUtil
import com.solsadex.client.utils.PermissionsUtil
import com.solsadex.client.utils.RequestPermissionUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration
import java.util.LinkedHashMap

class AddClockSelectPaymentPatternActivity :
    BaseMvpActivity<AddClockSelectPaymentPatternPresenter, ActivityAddClockSelectPaymentPatternBinding>(),
    AddClockSelectPaymentPatternView, BaseQuickAdapter.OnItemClickListener<PaymentPatternBean.PaymentBean> {

    /**
     * 监听页面是否是从支付时唤醒的
     */
    var queryData = false

    /**
     * Holds the WebView from the latest loadUrl call and is never added to the layout. It is set
     * to null once a pay link is handed off, so onDestroy only tears down a view that is still
     * held.
     */
    var wechatPayWebView: WebView? = null

    /**
     * Filled from the bundle in initData and read by the presenter through getAddClockOrderId. If
     * it is blank, the list is never loaded and an error dialog is shown instead.
     */
    private var addClockOrderId: String = ""

    /**
     * 支付方式列表
     */
    private val paymentPatternRecyclerViewAdapter: PaymentPatternAdapter by lazy {
        PaymentPatternAdapter()
    }

    /**
     * 选择的支付方式
     */
    private var paymentPattern: String = "alipay_app"

    override fun getViewBinding(): ActivityAddClockSelectPaymentPatternBinding {
        return ActivityAddClockSelectPaymentPatternBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.select_payment_pattern
    }

    override fun getPresenter(): AddClockSelectPaymentPatternPresenter {
        return AddClockSelectPaymentPatternPresenter().apply {
            this.setView(this@AddClockSelectPaymentPatternActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvPaymentPattern.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    paddingDp = R.dimen.dp_14,
                    color = R.color.transparent,
                    showLastItemDivider = false
                )
            )
            adapter = paymentPatternRecyclerViewAdapter
            // A change duration of 0 stops the change animation, so the per-item notifyItemChanged
            // calls in onClick swap the selection at once instead of cross-fading.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both lead to the same error dialog.
        intent.getBundleExtra("bundle_data")?.let {
            addClockOrderId = it.getString("id", "")
            if (addClockOrderId.isNotBlank()) {
                activityPresenter.getPaymentPatternData()
            } else {

                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), null, 0, false, true)
            }
        } ?: run {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), null, 0, false, true)
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry re-runs the same load that initData started.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getPaymentPatternData()
        }
        binding.btnConfirmPayment.setOnClickListener(this)
        paymentPatternRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_confirm_payment -> {
                activityPresenter.getPaymentData()
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<PaymentPatternBean.PaymentBean, *>,
        view: View,
        position: Int
    ) {
        // Every item is rewritten and notified, so exactly one item ends up selected. For example,
        // tapping position 2 of 3 items clears items 0 and 1, selects item 2 and sends three
        // change notifications.
        paymentPatternRecyclerViewAdapter.items.forEachIndexed { index, bean ->
            bean.selected = index == position
            paymentPatternRecyclerViewAdapter.notifyItemChanged(index)
            if (index == position) {
                paymentPattern = bean.pay_name.formatNullString()
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getAddClockOrderId(): String {
        return addClockOrderId
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvOrderPrice.text = price
    }

    override fun getPaymentPatternAdapter(): PaymentPatternAdapter {
        return paymentPatternRecyclerViewAdapter
    }

    override fun setPaymentPatternData(list: List<PaymentPatternBean.PaymentBean>?) {
        paymentPatternRecyclerViewAdapter.submitList(list)
    }

    override fun payStartTo(type: String) {
        // Only the exact string "success" counts as paid, and any other value falls through to the
        // failure toast.
        if ("success" == type) {//支付成功
            DialogUtil.showPaySuccessDialog(context,
                //支付成功取消按钮点击事件
                {
                    this.back()
                },
                //支付成功保存公众号二维码
                {
                    // The trailing block saves the image directly. The launcher declared below
                    // covers the path where the user grants the permission on the settings screen
                    // and then returns.
                    RequestPermissionUtil.requestWriteStoragePermission(
                        this,
                        "official_accounts_qc_code",
                        saveOfficialAccountsQcCodeStartSettingsActivityForResult
                    ) {
                        saveOfficialAccountsQcCode()
                    }
                })
        } else {//支付失败
            R.string.pay_failed.showToast()
        }
    }

    override fun toWebPay(url: String) {
        loadUrl(url)
    }

    /**
     *调起微信APP的逻辑
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        //实例化WebView对象
        wechatPayWebView = WebView(applicationContext)
        //设置WebView属性，能够执行Javascript脚本
        wechatPayWebView?.apply {
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            //设置拦截
            this.webViewClient = payWebViewClient
        }
        //加载需要显示的网页
        val map = LinkedHashMap<String, String>()
        map["Referer"] = com.solsadex.client.app.NetworkConstant.REFERRER_URL
        // Extra headers passed to loadUrl apply to this request only, not to redirects that the
        // WebView follows later.
        wechatPayWebView?.loadUrl(url, map)
    }

    /**
     * 拦截微信支付链接
     */
    private val payWebViewClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val originalUrl: Uri? = request?.url
                if (originalUrl != null) {
                    val url = originalUrl.toString()
                    // A match on the pay link returns true even when the app is missing, so the
                    // WebView never tries to load the custom scheme itself. Other URLs return
                    // false and load normally.
                    if (url.contains("weixin://wap/pay?")) {//判断是否含有weixin://wap/pay?
                        if (CommonUtil.isInstalled("com.tencent.mm")) {
                            startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = originalUrl
                            })
                            //返回页面时查询支付状态
                            queryData = true
                            wechatPayWebView = null
                        } else {
                            //没安装微信
                            DialogUtil.showErrorDialog(activity, stringResToString(R.string.wechat_install_tips))
                        }
                        return true//消费掉该Link
                    }
                }
                return false//加载URL
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (queryData) {
            activityPresenter.queryOrderPayStatus()
            // The flag is reset so that each hand-off causes exactly one status query. Ordinary
            // resumes, including the first one, skip the query.
            queryData = false
        }
    }

    /**
     * 从设置页返回后检查写入存储权限的Launcher
     */
    private val saveOfficialAccountsQcCodeStartSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionsUtil.isHaveWriteStoragePermission(activity)) {
                saveOfficialAccountsQcCode()
            }
        }

    /**
     * 保存支付成功后的公众号二维码
     */
    private fun saveOfficialAccountsQcCode() {
        val file = CacheUtil.getPaySuccessQcCodeUrl().formatNullString()
        // Takes the part after the last "/" as the file name. For example, "a/b/qr.png" gives
        // "qr.png", and a string with no slash gives back the whole string because -1 + 1 = 0.
        val fileName = file.substring(file.lastIndexOf("/") + 1)
        // cacheFile passes the downloaded local path as it, and that path is then copied to
        // external storage under fileName.
        FileUtil.cacheFile(
            file,
            this,
            download = {
                FileUtil.saveImageFileToExternal(
                    context = getContext(),
                    imgUrlHouZhui = fileName,
                    imgPath = it
                )
            }
        )
    }

    /**
     * 销毁WebView
     */
    override fun onDestroy() {
        // Empties the page, clears the history and destroys the view. Any exception is only
        // logged, so super.onDestroy still runs.
        try {
            wechatPayWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            wechatPayWebView?.clearHistory()
            wechatPayWebView?.destroy()
        } catch (e: Exception) {
            LogUtil.e("WebView销毁失败 = $e")
        }
        super.onDestroy()
    }

}
