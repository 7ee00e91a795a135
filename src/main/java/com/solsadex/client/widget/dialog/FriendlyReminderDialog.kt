/*
 * Shows a reminder dialog whose first tip text has a tappable region that dismisses the dialog and
 * dials contactPhone, and has a scaled call icon drawn over its last character. The whole text is
 * built once in init: the clickable span and the icon span are applied to one
 * SpannableStringBuilder, which is then given to the TextView together with a movement method so
 * taps reach the span. The confirm button only dismisses.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogFriendlyReminderBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.utils.CommonUtil

class FriendlyReminderDialog(context: Context, val contactPhone: String) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    /**
     * Inflated lazily but first read in init by setContentView, so the view tree exists before any
     * other binding access below.
     */
    private val binding by lazy { DialogFriendlyReminderBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)

        setOnClickListener(binding.btnConfirm,listener = this)

        val tipsContent1 = stringResToString(R.string.friendly_reminder_tips_1)
        binding.tvTipsContent1.apply {
            val spannable: SpannableStringBuilder = SpannableStringBuilder(tipsContent1)

            val span = "联系平台"
            // When the literal is absent no click target is added and the text stays plain apart
            // from the icon.
            if (tipsContent1.contains(span)) {
                val startPosition = tipsContent1.indexOf(span)
                val traderSpan = ContactPlatformClickableSpan()
                // The clickable range starts at the first match and runs to the end of the whole
                // text, not the end of the literal: for a 30-character text with the match at 20,
                // characters 20 to 30 are tappable.
                spannable.setSpan(traderSpan, startPosition, tipsContent1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Scale the call icon to 20dp and append it over the last character
            val callDrawable = BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_friendly_reminder_call)
            val width = dimenResToInt(R.dimen.dp_20)
            val height = dimenResToInt(R.dimen.dp_20)
            // The target bitmap reuses the source's config; the non-null assertion throws if the
            // decoded resource reports no config.
            val callBitmap = Bitmap.createBitmap(width,height,callDrawable.getConfig()!!)
            val canvas = Canvas(callBitmap)
            val matrix = Matrix()
            // Separate x and y factors stretch the source to exactly width by height: a 120 by 90
            // pixel source drawn into 60 by 60 gets 0.5 and about 0.667.
            val scaleX = width.toFloat()/callDrawable.width
            val scaleY = height.toFloat()/callDrawable.height
            matrix.setScale(scaleX,scaleY)
            canvas.drawBitmap(callDrawable,matrix,Paint())
            val iconSpan = ImageSpan(context, callBitmap)
            // The icon replaces the glyph of the last character, so the text needs at least one
            // character.
            spannable.setSpan(iconSpan,tipsContent1.length-1,tipsContent1.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            text = spannable

            // Without LinkMovementMethod the ClickableSpan never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps the tapped range from being tinted while pressed.
            highlightColor = colorResToColorId(R.color.transparent)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_confirm -> {
                dismiss()
            }
        }
    }

    private inner class ContactPlatformClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Dismisses before dialing, so the dialog is already closing when the dialer is
            // started.
            dismiss()
            CommonUtil.startToDial(context,contactPhone)
        }

        /**
         * Draws the clickable range in the red colour without the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = colorResToColorId(R.color.red_FE4555)
            ds.isUnderlineText = false
        }
    }

}
