package com.solsadex.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.app.ActivityManager
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivitySelectPaymentPatternBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.home.activity.ComprehensiveServiceDetailActivity
import com.solsadex.client.ui.home.activity.DomesticCleaningActivity
import com.solsadex.client.ui.home.activity.FirstChoiceMassagistListActivity
import com.solsadex.client.ui.home.activity.MassagistDetailActivity
import com.solsadex.client.ui.home.activity.ServiceDetailActivity
import com.solsadex.client.ui.order.adapter.PaymentPatternAdapter
import com.solsadex.client.ui.order.bean.PaymentPatternBean
import com.solsadex.client.ui.order.presenter.SelectPaymentPatternPresenter
import com.solsadex.client.ui.order.view.SelectPaymentPatternView
import com.solsadex.client.utils.AdvanceNetworkUtil
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.FileUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LogUtil
import com.solsadex.client.utils.PermissionsUtil
import com.solsadex.client.utils.RequestPermissionUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * 选择支付方式
 * */
class SelectPaymentPatternActivity : BaseMvpActivity<SelectPaymentPatternPresenter, ActivitySelectPaymentPatternBinding>(), SelectPaymentPatternView, BaseQuickAdapter.OnItemClickListener<PaymentPatternBean.PaymentBean> {
    /**
     * Stays empty until initData reads "id"; a blank value stops the list from loading, and the
     * value is passed back as "id" when opening OrderDetailActivity.
     */
    private var orderId: String = ""

    private val paymentPatternRecyclerViewAdapter: PaymentPatternAdapter by lazy { PaymentPatternAdapter() }

    /**
     * Holds "alipay_app" until a row is tapped, then the tapped row's pay_name after
     * formatNullString.
     */
    private var paymentPattern = "alipay_app"

    // Saves the QR code after returning from the settings screen once the permission is granted
    private val saveOfficialAccountsQcCodeStartSettingsActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The permission is checked again on return because the user may have left the
            // settings screen without granting it; in that case nothing is saved.
            if (PermissionsUtil.isHaveWriteStoragePermission(activity)) {
                saveOfficialAccountsQcCode()
            }
        }

    override fun getViewBinding(): ActivitySelectPaymentPatternBinding {
        return ActivitySelectPaymentPatternBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.select_payment_pattern
    }

    override fun getPresenter(): SelectPaymentPatternPresenter {
        return SelectPaymentPatternPresenter().also { it.setView(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvPaymentPattern.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_14, R.color.transparent))
            adapter = paymentPatternRecyclerViewAdapter
            // A zero change duration makes the notifyItemChanged calls in onClick redraw rows at
            // once instead of cross-fading them.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both lead to the same error dialog, and neither triggers
        // a network load of the payment methods.
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle == null) {
            DialogUtil.showErrorDialog(
                activity = activity, tipsText = R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true
            )
        } else {
            orderId = bundle.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getPaymentPatternData()
            } else {
                DialogUtil.showErrorDialog(
                    activity = activity, tipsText = R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true
                )
            }
        }
        // Runs whether or not the order id was valid.
        AdvanceNetworkUtil.getPaySuccessInfoData(this)
    }

    override fun addListener() {
        super.addListener()
        // Retry reloads the list for the same orderId kept from initData.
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

    /**
     * Every item is visited and only the tapped index gets selected = true, so exactly one row
     * stays selected. For example, with three methods and position 1 tapped, rows 0 and 2 are
     * cleared, row 1 is set, and all three rows are rebound.
     */
    override fun onClick(adapter: BaseQuickAdapter<PaymentPatternBean.PaymentBean, *>, view: View, position: Int) {
        paymentPatternRecyclerViewAdapter.items.forEachIndexed { index, paymentBean ->
            paymentBean.selected = position == index
            paymentPatternRecyclerViewAdapter.notifyItemChanged(index)
            if (position == index) {
                paymentPattern = paymentBean.pay_name.formatNullString()
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun setOrderPrice(text: CharSequence) {
        binding.tvOrderPrice.text = text
    }

    override fun getPaymentPatternAdapter(): PaymentPatternAdapter {
        return paymentPatternRecyclerViewAdapter
    }

    override fun setPaymentPatternData(paymentPatternList: List<PaymentPatternBean.PaymentBean>) {
        paymentPatternRecyclerViewAdapter.submitList(paymentPatternList)
    }

    /**
     * The listed screens go to ActivityManager.removeTaskForActivity before the result is
     * examined, so this happens on both success and failure. Any result other than exactly
     * "success", including an empty string, takes the failure branch.
     */
    override fun payStartTo(result: String) {
        ActivityManager.removeTaskForActivity(
            MassagistDetailActivity::class.java,
            ComprehensiveServiceDetailActivity::class.java,
            DomesticCleaningActivity::class.java,
            OrderDetailActivity::class.java,
            ServiceDetailActivity::class.java,
            FirstChoiceMassagistListActivity::class.java
            )
        when (result) {
            "success" -> {
                // The first lambda opens the order detail screen and closes this one. The trailing
                // lambda asks for write-storage permission and saves the QR code. If the user is
                // sent to settings instead, the launcher callback does the save.
                DialogUtil.showPaySuccessDialog(getContext(),{
                    val bundle = Bundle()
                    bundle.putString("id", "" + orderId)
                    val intent = Intent(this, OrderDetailActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(this@SelectPaymentPatternActivity)
                    startActivity(intent)
                    finish()
                }) {
                    RequestPermissionUtil.requestWriteStoragePermission(
                        this,
                        "official_accounts_qc_code",
                        saveOfficialAccountsQcCodeStartSettingsActivityForResult
                    ) {
                        saveOfficialAccountsQcCode()
                    }
                }
            }
            else -> {
                // On failure the user still lands on the order detail screen, with the same "id"
                // bundle as on success, and this screen is finished.
                showToast(R.string.pay_failed)

                val bundle = Bundle()
                bundle.putString("id", "" + orderId)
                val intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this@SelectPaymentPatternActivity)
                startActivity(intent)
                finish()
            }
        }
    }

    private var wechatPayWebView: WebView? = null
    override fun toWebPay(url: String) {
        loadUrl(url)
    }

    private fun loadUrl(url: String) {
        // Each call builds a new WebView on the application context and replaces the previous
        // reference. The view is never shown; it only follows redirects until the WeChat link
        // appears.
        wechatPayWebView = WebView(applicationContext)
        wechatPayWebView?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        wechatPayWebView?.webViewClient = payWebViewClient

        val map: MutableMap<String, String> = LinkedHashMap<String, String>()
        // This Referer header goes only with the first request made by loadUrl; later redirects
        // inside the WebView do not get it from this map.
        map["Referer"] = com.solsadex.client.app.NetworkConstant.REFERRER_URL
        wechatPayWebView?.loadUrl(url, map)
    }

    private val payWebViewClient by lazy {
        object : WebViewClient() {
            /**
             * Returning true for the weixin link stops the WebView from trying to load a scheme it
             * cannot handle. Any other URL returns false and loads normally. The link is still
             * consumed when WeChat is not installed; only the error dialog appears.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url
                if (uri != null) {
                    if (uri.toString().contains("weixin://wap/pay?")) {
                        if (CommonUtil.isInstalled("com.tencent.mm")) {
                            val intent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = uri
                            }
                            startActivity(intent)
                            // Setting this flag makes the user's return from WeChat trigger a
                            // payment-status query in onResume.
                            queryData = true
                            wechatPayWebView = null
                        } else {
                            DialogUtil.showErrorDialog(
                                activity = activity ,
                                tipsText = R.string.wechat_install_tips.stringResToString()
                            )
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Set only after handing off to WeChat and cleared after one query, so later resumes do not
     * query again.
     */
    var queryData = false
    override fun onResume() {
        super.onResume()
        if (queryData) {
            activityPresenter.queryOrderPayStatus()
            queryData = false
        }
    }

    override fun onDestroy() {
        try {
            // Loading a blank page and clearing history before destroy releases the payment page.
            // Any exception is logged so that super.onDestroy still runs.
            wechatPayWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            wechatPayWebView?.clearHistory()
            wechatPayWebView?.destroy()
        } catch (e: Exception) {
            LogUtil.e("WebView销毁失败 = $e")
        }
        super.onDestroy()
    }

    private fun saveOfficialAccountsQcCode() {
        val qcCodeImageUrl = CacheUtil.paySuccessQcCodeUrl.formatNullString()
        // The file name is the text after the last "/". For example, ".../img/qr.png" gives
        // "qr.png"; with no "/" at all, lastIndexOf returns -1 and the whole string is used.
        val imgUrlHouZhui = qcCodeImageUrl.substring(qcCodeImageUrl.lastIndexOf("/") + 1)
        // cacheFile's callback receives a local path, which is then saved to external storage
        // under the extracted file name.
        FileUtil.cacheFile(
            imgUrl = qcCodeImageUrl,
            activity = this,
        ) { imgPath ->
            FileUtil.saveImageFileToExternal(
                context = context,
                imgUrlHouZhui = imgUrlHouZhui,
                imgPath = imgPath
            )
        }
    }
}
