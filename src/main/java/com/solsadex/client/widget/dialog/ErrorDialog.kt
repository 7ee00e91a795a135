/*
 * Dialog that shows an error message, an optional second message and a confirm button. Confirming
 * dismisses it and runs the optional listener, and when the constructor flag is set it also
 * finishes the activity with a slide-out transition.
 */
package com.solsadex.client.widget.dialog

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogErrorBinding
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.visible

/**
 * Keeps the activity so that confirming can finish it.
 */
class ErrorDialog(
    private val activity: Activity,
    //是否执行默认的确定操作
    private val executeDefaultConfirmOperation: Boolean,
) : AppCompatDialog(activity, R.style.DialogNormalStyle), View.OnClickListener {
    /**
     * Inflated lazily on first use, which is the setContentView call in init.
     */
    private val binding by lazy { DialogErrorBinding.inflate(layoutInflater) }

    //确定按钮点击监听器
    private var confirmClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.btnConfirm.setOnClickListener(this)
    }

    fun setTipsContentText(tips: String) {
        binding.tvTipsContent.setText(tips)
    }

    fun setSecondTipsContentText(secondTips: String, gravity: Int = Gravity.START) {
        // A blank second message hides its text view instead of leaving empty space.
        if (secondTips.isNotBlank()) {
            binding.tvSecondTipsContent.visible()
            binding.tvSecondTipsContent.setText(secondTips)
            binding.tvSecondTipsContent.gravity = gravity
        } else {
            binding.tvSecondTipsContent.gone()
        }
    }

    fun setConfirmText(confirmText: String) {
        binding.btnConfirm.setText(confirmText)
    }

    //设置确定按钮的点击监听器
    fun setOnConfirmClickListener(confirmClick: (() -> Unit)? = null) {
        confirmClickListener = confirmClick
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                dismiss()

                // When both are used, the listener runs before finish is called.
                confirmClickListener?.invoke()
                if (executeDefaultConfirmOperation) {
                    activity.finish()
                    // API 34 and above use overrideActivityTransition with the close type, and
                    // older versions fall back to overridePendingTransition with the same
                    // animations.
                    if (Build.VERSION.SDK_INT >= 34) {
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_CLOSE,
                            R.anim.in_from_left,
                            R.anim.out_to_right
                        )
                    } else {
                        activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
                    }
                }
            }
        }
    }
}
