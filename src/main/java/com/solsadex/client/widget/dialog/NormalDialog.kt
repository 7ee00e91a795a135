/*
 * Two-button confirmation dialog with a main tip, an optional second tip, and configurable button
 * labels. Callers set texts and optional lambdas after construction; onClick dispatches on the
 * tapped view's id, always dismisses first, and then runs the matching lambda if one is set.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogNormalBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.visible

class NormalDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogNormalBinding.inflate(layoutInflater) }

    /**
     * Null means the cancel button only dismisses; the same holds for the confirm listener below.
     */
    private var cancelClickListener : (() -> Unit)? = null

    private var confirmClickListener : (() -> Unit)? = null

    init {
        setContentView(binding.root)

        setOnClickListener(binding.btnCancel,binding.btnConfirm,listener = this)

    }

    /**
     * 设置提示内容
     */
    fun setTipsContentText(text:String){
        binding.tvTipsContent.text = text
    }

    /**
     * 设置第二提示内容
     */
    fun setSecondTipsContentText(text:String,@ColorRes textColor: Int, gravity:Int = Gravity.START){
        // Blank text, including whitespace only, hides the view instead of showing an empty line;
        // the colour and gravity are applied only when it is shown.
        if (text.isNotBlank()){
            visible(binding.tvSecondTipsContent)
            binding.tvSecondTipsContent.text = text
            binding.tvSecondTipsContent.gravity = gravity
            binding.tvSecondTipsContent.setTextColor(colorResToColorId(textColor))
        }else{
            gone(binding.tvSecondTipsContent)
        }
    }

    /**
     * 设置取消文本
     */
    fun setCancelText(cancelText: String) {
        binding.btnCancel.text = cancelText
    }

    /**
     * 设置确定文本
     */
    fun setConfirmText(confirmText: String) {
        binding.btnConfirm.text = confirmText
    }

    /**
     * 设置取消按钮点击回调事件
     */
    fun setCancelOnClickListener(listener: (() -> Unit)? = null){
        // Passing null, the default, clears a previously set callback.
        this.cancelClickListener = listener
    }

    /**
     * 设置确定按钮点击回调事件
     */
    fun setConfirmOnClickListener(listener: (() -> Unit)? = null){
        this.confirmClickListener = listener
    }

    /**
     * Handles both buttons because init registers this dialog as their listener.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_cancel -> {
                dismiss()
                this.cancelClickListener?.invoke()
            }
            R.id.btn_confirm -> {
                dismiss()
                this.confirmClickListener?.invoke()
            }
        }
    }
}
