/*
 * Payment success dialog that cannot be closed by back press or an outside tap, so only the
 * confirm button dismisses it. In init it reads a cached QR code URL, shows the QR area only when
 * that URL has content, and loads the image. Confirm dismisses and then runs its callback, while
 * save-album runs its callback and leaves the dialog open.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogPaySuccessBinding
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.setViewVisibility
import com.solsadex.client.utils.CacheUtil

class PaySuccessDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogPaySuccessBinding.inflate(layoutInflater) }

    private var confirmClickListener : (() -> Unit)? = null

    private var saveAlbumClickListener : (() -> Unit)? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnClickListener(binding.btnConfirm,binding.tvSaveAlbum,listener = this)


        // 设置二维码
        val qrCodeUrl = CacheUtil.getPaySuccessQcCodeUrl()
        // A null or blank URL hides the QR layout; loadImage below is still called with that
        // value.
        setViewVisibility(binding.llQcCodeView,qrCodeUrl.isNullOrBlank().not())

        binding.ivQcCode.loadImage(qrCodeUrl)
    }

    /**
     * 设置确定按钮点击回调事件
     */
    fun setConfirmOnClickListener(listener: (() -> Unit)? = null){
        this.confirmClickListener = listener
    }

    /**
     * 设置保存相册按钮点击回调事件
     */
    fun setSaveAlbumOnClickListener(listener: (() -> Unit)? = null){
        this.saveAlbumClickListener = listener
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_confirm -> {
                dismiss()
                confirmClickListener?.invoke()
            }
            // Does not dismiss, so the user can save the QR image and still see the dialog.
            R.id.tv_save_album -> {
                saveAlbumClickListener?.invoke()
            }
        }
    }
}
