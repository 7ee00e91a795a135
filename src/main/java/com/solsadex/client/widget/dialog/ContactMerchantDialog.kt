/*
 * Dialog that shows an editable contact phone number and passes it to a listener when the call
 * button is pressed. setContactPhone prefills the field, the change link moves focus and the
 * keyboard to it, and the call button checks the number before it dismisses the dialog and invokes
 * the listener.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogContactMerchantBinding
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.showToast

class ContactMerchantDialog(
    context: Context
) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogContactMerchantBinding.inflate(layoutInflater) }

    //点击立即呼叫的监听器
    private var immediateCallClickListener: ((inputPhone: String) -> Unit)? = null

    init {
        setContentView(binding.root)
        setOnClickListener(
            binding.tvUserPhoneChange, binding.btnCancel, binding.btnImmediateCall
        ) { onClick(it) }
    }


    //设置联系电话
    fun setContactPhone(phone: String) {
        binding.etUserPhone.setText(phone)
    }

    fun setOnImmediateCallClick(clickListener: (inputPhone: String) -> Unit) {
        immediateCallClickListener = clickListener
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_user_phone_change -> {
                // Moves the cursor to the end of the current text, and turns focus on so that
                // requestFocus can succeed even when the field was not focusable.
                binding.etUserPhone.setSelection(binding.etUserPhone.text.toString().length)
                binding.etUserPhone.isFocusable = true
                binding.etUserPhone.isFocusableInTouchMode = true
                binding.etUserPhone.requestFocus()
                //获取InputMethodManager，并显示软件盘
                val inputManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.etUserPhone, 0)
            }

            R.id.btn_cancel -> {
                dismiss()
            }

            R.id.btn_immediate_call -> {
                val phone = binding.etUserPhone.getTextString()
                // A blank number is ignored without a message, and the dialog stays open.
                if (phone.isBlank()) {
                    return
                }

                // Any number that is not exactly 11 characters long shows a toast and keeps the
                // dialog open.
                if (phone.length != 11) {
                    R.string.phone_right_tips.showToast()
                    return
                }

                // The dialog is dismissed before the listener gets the number.
                dismiss()

                immediateCallClickListener?.invoke(phone)
            }
        }
    }

}
