/*
 * Dialog that shows a progress bar and lets callers recolour its indeterminate animation after
 * construction.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogLoadingBinding
import com.solsadex.client.utils.ContextUtil

class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.LoadingDialogNormalStyle) {

    private val binding by lazy { DialogLoadingBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
    }

    /**
     * 设置进度条颜色
     */
    fun setIndeterminateTint(@ColorRes colorResId :Int){
        // Resolves the colour through ContextUtil's resources and theme rather than the dialog's
        // own context.
        val colorStateList = ContextUtil.resources.getColorStateList(colorResId,ContextUtil.context.theme)
        binding.progressBar.indeterminateTintList = colorStateList
    }

}
