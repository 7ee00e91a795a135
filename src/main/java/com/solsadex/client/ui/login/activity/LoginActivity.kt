/*
 * Drives the phone-and-code login screen as the LoginView for a LoginPresenter, which is reached
 * through phone, code and isSelectProtocol. Tapping "get code" checks the phone entry, then
 * launches CaptchaActivity through an activity-result launcher. Only a RESULT_OK return starts the
 * 60-second TimeCount, which keeps tvGetCode unclickable until it finishes. The agreement text
 * gets two clickable spans that open WebViewActivity, and the select icon toggles the agreement
 * flag that the presenter reads. onDestroy cancels the timer so that no tick touches the views
 * afterwards.
 */
package com.solsadex.client.ui.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityLoginBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.login.presenter.LoginPresenter
import com.solsadex.client.ui.login.view.LoginView
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.KeyboardUtil

/**
 * 登录界面
 */
class LoginActivity : BaseMvpActivity<LoginPresenter, ActivityLoginBinding>(),
    LoginView {

    /**
     * Backing state for isSelectProtocol, which changes only through setSelectStatus. It starts
     * false, so the agreement begins unselected.
     */
    private var selectProtocol = false
    private var timeCount: TimeCount? = null

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun getPresenter(): LoginPresenter {
        return LoginPresenter().apply {
            setView(this@LoginActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //服务协议
        val tipsStr = stringResToString(R.string.login_tips_2)
        val contentProtocol = stringResToString(R.string.service_protocol)
        // Each span is widened by one character on both sides of the found text. For example, text
        // found at index 5 with length 4 gives a span from 4 to 10, where the end is exclusive.
        val protocolBeginPos = tipsStr.indexOf(contentProtocol) - 1
        val protocolEndPos = tipsStr.indexOf(contentProtocol) + contentProtocol.length + 1

        //隐私政策
        val privacyPolicy = stringResToString(R.string.privacy_policy)
        val privacyPolicyBeginPos = tipsStr.indexOf(privacyPolicy) - 1
        val privacyPolicyEndPos = tipsStr.indexOf(privacyPolicy) + privacyPolicy.length + 1

        // Without LinkMovementMethod, the TextView would not deliver touches to the
        // ClickableSpans.
        binding.tvLoginProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLoginProtocol.text = SpannableStringBuilder(tipsStr).apply {
            setSpan(
                ServiceProtocolClickableSpan(),
                protocolBeginPos,
                protocolEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                PrivacyPolicyClickableSpan(),
                privacyPolicyBeginPos,
                privacyPolicyEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun initData() {
        // 60000 ms with 1000 ms ticks, but the timer is only started from the captcha result
        // callback.
        timeCount = TimeCount(60000, 1000)
    }

    override fun addListener() {
        // The base listeners are registered first, then all four views share this activity as
        // their click handler, which routes clicks through onViewClick.
        super.addListener()
        setOnClickListener(
            arrayOf(
                binding.ivBack,
                binding.tvGetCode,
                binding.btnLogin,
                binding.ivSelectProtocol
            ), this
        )
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
        }.init()
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                back()
            }
            R.id.tv_get_code -> {
                // The entry is trimmed before checking, so surrounding spaces neither count toward
                // the length nor reach CaptchaActivity.
                binding.etPhone.text.toString().trim().let {
                    if (it.isBlank()) {
                        showToast(R.string.phone_tips)
                        return
                    }

                    // Any length other than 11 is rejected, so a 10-character entry shows
                    // phone_right_tips and no captcha is launched.
                    if (it.length != 11) {
                        showToast(R.string.phone_right_tips)
                        return
                    }

                    val bundle = Bundle()
                    bundle.putString("phone", it)
                    val intent = Intent(activity, CaptchaActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startCaptchaActivityForResult.launch(intent)
                }
            }
            R.id.btn_login -> {
                // The presenter does the validation and the request, reading its input back
                // through the phone, code and isSelectProtocol overrides below.
                activityPresenter.login()
            }
            R.id.iv_select_protocol -> {
                setSelectStatus(!selectProtocol)
            }
        }
    }

    /**
     * Read through getTextString on each access rather than cached, so it always reflects the
     * current field.
     */
    override val phone: String get() {
        return binding.etPhone.getTextString()
    }

    override val code: String get() {
        return binding.etCode.getTextString()
    }

    /**
     * Updates both the flag and the icon together, so the two never disagree.
     */
    override fun setSelectStatus(status: Boolean) {
        selectProtocol = status
        if (selectProtocol) {
            binding.ivSelectProtocol.setImageResource(R.drawable.ic_login_protocol_selected)
        } else {
            binding.ivSelectProtocol.setImageResource(R.drawable.ic_login_protocol_normal)
        }
    }

    override val isSelectProtocol: Boolean get() {
        return selectProtocol
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling here stops onTick and onFinish from writing to tvGetCode after the activity
        // has been destroyed.
        if (timeCount != null) {
            timeCount?.cancel()
            timeCount = null
        }
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val startCaptchaActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                showToast(R.string.send_verification_code_succeed)
                // While the timer runs, tvGetCode is unclickable, so a second captcha cannot be
                // launched mid-countdown to restart it.
                timeCount?.start()
            }
        }

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Clickability is turned off on every tick and turned back on only in onFinish.
            binding.tvGetCode.isClickable = false
            // With 60000 ms, the first tick near 59999 ms shows 59 followed by the second_regain
            // text. Unlike the launch timer, no +1 is added.
            binding.tvGetCode.text = StringBuilder()
                .append(millisUntilFinished / 1000)
                .append(stringResToString(R.string.second_regain)).toString()
        }

        override fun onFinish() {
            // Clickability and the label are restored together so the user can request a new code.
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = stringResToString(R.string.regain)
        }
    }

    private inner class ServiceProtocolClickableSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString("title", stringResToString(R.string.service_protocol))
            bundle.putString("article_code", "33DJ_Protocol")
            // Opens the same WebViewActivity with the same keys and article code as the service
            // link in the launch agreement dialog.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The span's color is replaced and its underline turned off, so the link shows only
            // through its color.
            ds.color = colorResToColorId(R.color.green_0D74E9)
            ds.isUnderlineText = false
        }
    }

    private inner class PrivacyPolicyClickableSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString("title", stringResToString(R.string.privacy_policy))
            bundle.putString("article_code", "33DJ_Privacy_Policy")
            // Passes the privacy policy title and article code under "bundle_data", in the same
            // way as the launch dialog's privacy callback.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = colorResToColorId(R.color.green_0D74E9)
            ds.isUnderlineText = false
        }
    }


}
