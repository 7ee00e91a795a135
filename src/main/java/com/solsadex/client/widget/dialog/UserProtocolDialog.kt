/*
 * A consent dialog with cancel and confirm buttons and a body text containing two clickable
 * titles, one for the service protocol and one for the privacy policy. Either button closes the
 * dialog and then calls its callback. setOnRichTextClickListener stores the two link callbacks and
 * builds the spanned body text. Until it is called, the body shows whatever the layout holds and
 * has no links. The spans read the dialog's callback fields at tap time, so a later call replaces
 * what the links do.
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
import com.solsadex.client.databinding.DialogUserProtocolBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString

class UserProtocolDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {
    private val binding by lazy { DialogUserProtocolBinding.inflate(layoutInflater) }
    private var confirmClickListener: (() -> Unit)? = null
    private var cancelClickListener: (() -> Unit)? = null
    private var serviceProtocolClickListener: (() -> Unit)? = null
    private var privacyPolicyClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)

        setOnClickListener(binding.btnCancel, binding.btnConfirm, listener = this)
    }

    fun setOnConfirmClickListener(confirmClickListener: (() -> Unit)? = null) {
        this.confirmClickListener = confirmClickListener
    }

    fun setOnCancelClickListener(cancelClickListener: (() -> Unit)? = null) {
        this.cancelClickListener = cancelClickListener
    }

    /**
     * Both link callbacks are replaced together; passing only one sets the other to null.
     */
    fun setOnRichTextClickListener(serviceProtocolClickListener: (() -> Unit)? = null, privacyPolicyClickListener: (() -> Unit)? = null) {
        this.serviceProtocolClickListener = serviceProtocolClickListener
        this.privacyPolicyClickListener = privacyPolicyClickListener

        val strContent = stringResToString(R.string.user_protocol_content)
        val strProtocol = stringResToString(R.string.service_protocol)
        // spans also cover the character before and after each title
        val protocolStart = strContent.indexOf(strProtocol) - 1
        // Example: with content "read [Terms] now" and title "Terms" at index 6, length 5, the
        // span runs from 5 to 12, taking in both brackets. indexOf finds only the first
        // occurrence, and the title must not sit at the very start or end of the content, or the
        // range leaves the text.
        val protocolEnd = strContent.indexOf(strProtocol) + strProtocol.length + 1
        val strPolicy = stringResToString(R.string.privacy_policy)
        val policyStart = strContent.indexOf(strPolicy) - 1
        val policyEnd = strContent.indexOf(strPolicy) + strPolicy.length + 1
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = SpannableStringBuilder(strContent).apply {
            // Each span is a new object, so the two links style and respond independently.
            setSpan(ServiceProtocolClickableSpan(), protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(PrivacyPolicyClickableSpan(), policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both buttons dismiss before invoking, so the callback runs with the dialog already
            // closing.
            R.id.btn_cancel -> {
                dismiss()
                cancelClickListener?.invoke()
            }
            R.id.btn_confirm -> {
                dismiss()
                confirmClickListener?.invoke()
            }
        }
    }

    /**
     * An inner class, so onClick reads the dialog's current callback rather than a copy taken when
     * the span was made.
     */
    private inner class ServiceProtocolClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            serviceProtocolClickListener?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Overrides the default link colour and removes the underline that ClickableSpan
            // normally draws.
            ds.color = colorResToColorId(R.color.blue_0D74E9)
            ds.isUnderlineText = false
        }
    }

    /**
     * Same as the service span except that it calls the privacy callback.
     */
    private inner class PrivacyPolicyClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            privacyPolicyClickListener?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = colorResToColorId(R.color.blue_0D74E9)
            ds.isUnderlineText = false
        }
    }

}
