/*
 * Shows a modal dialog that asks the user to agree or disagree with protocol terms, with clickable
 * links inside the tips text. Callers register callbacks through the setters. Either button
 * dismisses the dialog and then runs the matching agree or disagree callback. The tips text and
 * its links are built only when setOnRichTextClickListener is called, so that call is needed for
 * the links to appear and respond. The two inner span classes call the dialog's stored callbacks
 * when clicked and draw their text in a fixed color with no underline.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import com.solsadex.client.R
import com.solsadex.client.databinding.DialogUserProtocolTipsBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString

class UserProtocolTipsDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {
    private val binding by lazy { DialogUserProtocolTipsBinding.inflate(layoutInflater) }
    private var disagreeClickListener: (() -> Unit)? = null
    private var agreeClickListener: (() -> Unit)? = null
    private var serviceProtocolClickListener: (() -> Unit)? = null
    /**
     * The inner spans read these two callbacks only at click time.
     */
    private var privacyPolicyClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // Back press and outside taps cannot close the dialog, so only the two buttons dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnClickListener(binding.btnDisagree, binding.btnAgree, listener = this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_disagree -> {
                // The dialog is dismissed before the callback runs; when the callback is null the
                // button only closes the dialog.
                dismiss()
                disagreeClickListener?.invoke()
            }
            R.id.btn_agree -> {
                dismiss()
                agreeClickListener?.invoke()
            }
        }
    }

    /**
     * 点击不同意事件
     */
    fun setOnDisagreeClickListener(disagreeClickListener: (() -> Unit)? = null) {
        this.disagreeClickListener = disagreeClickListener
    }

    /**
     * 点击同意事件
     */
    fun setOnAgreeClickListener(agreeClickListener: (() -> Unit)? = null) {
        this.agreeClickListener = agreeClickListener
    }

    /**
     * 点击协议富文本区域事件
     */
    fun setOnRichTextClickListener(serviceProtocolClickListener: (() -> Unit)? = null, privacyPolicyClickListener: (() -> Unit)? = null) {
        this.serviceProtocolClickListener = serviceProtocolClickListener
        this.privacyPolicyClickListener = privacyPolicyClickListener
        val tips = stringResToString(R.string.login_protocol_tips)
        val serviceProtocol = stringResToString(R.string.service_protocol)
        // The span starts one character before the match and ends one character after it. For
        // example, a match at index 10 with length 4 gives a span from 9 up to 15, exclusive.
        val serviceProtocolStart = tips.indexOf(serviceProtocol) - 1
        val serviceProtocolEnd = tips.indexOf(serviceProtocol) + serviceProtocol.length + 1
        val privacyPolicy = stringResToString(R.string.privacy_policy)
        val privacyPolicyStart = tips.indexOf(privacyPolicy) - 1
        val privacyPolicyEnd = tips.indexOf(privacyPolicy) + privacyPolicy.length + 1
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpan
        // instances.
        binding.tvTipsContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTipsContent.text = SpannableStringBuilder(tips).apply {
            setSpan(ServiceProtocolClickableSpan(), serviceProtocolStart, serviceProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(PrivacyPolicyClickableSpan(), privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** 应用服务协议 */
    private inner class ServiceProtocolClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            serviceProtocolClickListener?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link styling first, and the next two lines then override
            // it.
            super.updateDrawState(ds)
            ds.color = colorResToColorId(R.color.green_0D74E9)
            ds.isUnderlineText = false
        }
    }

    /** 隐私服务协议 */
    private inner class PrivacyPolicyClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            privacyPolicyClickListener?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = colorResToColorId(R.color.green_0D74E9)
            ds.isUnderlineText = false
        }
    }
}
