/*
 * Modal dialog that shows a tips message and, when asked, a file count line and a horizontal
 * progress bar for uploads. Neither the back key nor an outside touch can cancel it, so callers
 * must dismiss it.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogComplaintFilesUploadBinding
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.visible

class ComplaintFilesUploadDialog(context: Context) : AppCompatDialog(
    context,
    R.style.DialogNormalStyle
) {
    private val binding by lazy { DialogComplaintFilesUploadBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    fun setTipsText(tipsText: String) {
        binding.tvTips.text = tipsText
    }

    /**
     * Shows only the tips container and leaves the progress bar as it was.
     */
    fun setFileProgressTips(tips: String) {
        binding.clProgressTipsView.visible()
        binding.tvFileNumber.text = tips
    }

    fun setFileProgress(progress: Int, progressText: String) {
        binding.clProgressTipsView.visible()
        binding.horizontalProgressBar.visible()

        binding.tvFileProgress.text = progressText
        binding.horizontalProgressBar.progress = progress
    }

    /**
     * Hides both views that setFileProgress reveals.
     */
    fun hideProgress() {
        binding.clProgressTipsView.gone()
        binding.horizontalProgressBar.gone()
    }
}
