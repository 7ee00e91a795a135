/*
 * Runs the refund application screen for one order, which it reads from the "id" entry of the
 * "bundle_data" extras. It asks the presenter to load the refund data and shows it through the
 * setters the presenter calls back. It also keeps the reason list the presenter delivers and opens
 * the reason picker only once that list exists. The chosen reason id, the order id and the remark
 * text are exposed as getters, and submitting is handed to the presenter's submitApplyRefund.
 */
package com.solsadex.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityApplyRefundBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.bean.ApplyRefundBean
import com.solsadex.client.ui.order.presenter.ApplyRefundPresenter
import com.solsadex.client.ui.order.view.ApplyRefundView
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout

class ApplyRefundActivity : BaseMvpActivity<ApplyRefundPresenter, ActivityApplyRefundBinding>(), ApplyRefundView {

    private var orderId = ""
    /**
     * Holds the empty string until the user picks a reason in the dialog, so the getter returns ""
     * before any choice.
     */
    private var refundReasonId = ""
    /**
     * Stays null until setRefundReasonData runs, and the reason dialog is gated on it.
     */
    private var refundReasonList: MutableList<ApplyRefundBean.ReasonBean>? = null

    override fun getViewBinding() = ActivityApplyRefundBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.apply_refund

    override fun getPresenter() = ApplyRefundPresenter().apply { setView(this@ApplyRefundActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        // The span start is length minus six, so the string must have at least six characters; a
        // shorter string gives a negative start and setSpan would reject it.
        val refundTipsText = R.string.refund_tips.stringResToString()
        // Highlight the last six characters of the tips text
        binding.tvRefundTips.text = SpannableString(refundTipsText).also {
            it.setSpan(
                ForegroundColorSpan(R.color.red_FC3546.colorResToColorId()), refundTipsText.length - 6, refundTipsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The label text comes from the layout and must be non-empty, or the span start of length
        // minus one goes negative.
        val refundReasonText = binding.tvRefundReasonText.text
        // Highlight the trailing required-field marker
        binding.tvRefundReasonText.text = SpannableString(refundReasonText).also {
            it.setSpan(
                ForegroundColorSpan(R.color.red_FC3546.colorResToColorId()), refundReasonText.length - 1, refundReasonText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun initData() {
        // A missing bundle or a blank id shows the error dialog with its default confirm action,
        // and the data request is skipped.
        intent.getBundleExtra("bundle_data").let {
            if (it != null) {
                orderId = it.getString("id", "")
                if (orderId.isBlank()) {
                    DialogUtil.showErrorDialog(getActivity(), R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
                    return
                }
                activityPresenter.getApplyRefundData()
            } else DialogUtil.showErrorDialog(getActivity(), R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
        }.init()
    }

    override fun addListener() {
        super.addListener()

        // Retrying from the status layout repeats the same request initData makes.
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getApplyRefundData() }

        binding.tvRefundReason.setOnClickListener(this)
        binding.tvRefundTips.setOnClickListener(this)
        binding.btnSubmitApply.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_refund_reason -> {
                // Taps before the reason list arrives do nothing.
                if (refundReasonList != null) {
                    // The current refundReasonId is passed as the preselection; the callback
                    // stores the picked id and shows the reason text.
                    DialogUtil.showRefundReasonDialog(context, refundReasonId, refundReasonList!!) { id, reason ->
                        refundReasonId = id
                        binding.tvRefundReason.text = reason
                    }
                }
            }

            R.id.tv_refund_tips -> {
                val bundle = Bundle().apply {
                    putString("title", R.string.order_notice.stringResToString())
                    // The web view receives the same "bundle_data" key convention, with a title
                    // and a fixed article code.
                    putString("article_code", "33DJ_Order_Notice")
                }
                val webViewIntent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("bundle_data", bundle)
                }
                // The keyboard is closed first because the remark field may still have focus when
                // the notice page opens.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(webViewIntent)
            }

            R.id.btn_submit_apply -> {
                // This screen does no validation of its own; the presenter decides what to do with
                // the reason id and remark.
                activityPresenter.submitApplyRefund()
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getOrderId(): String = orderId

    override fun setServiceImage(url: String) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setRefundMoney(money: CharSequence) {
        binding.tvRefundMoney.text = money
    }

    override fun getRefundReasonId(): String = refundReasonId

    override fun getRefundRemake(): String {
        return binding.etOtherRemake.getTextString()
    }

    /**
     * The list is kept by reference, so the dialog shows whatever this list holds when it is
     * tapped.
     */
    override fun setRefundReasonData(list: MutableList<ApplyRefundBean.ReasonBean>) {
        refundReasonList = list
    }
}
