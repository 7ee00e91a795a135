/*
 * Shows a choice between picking images and picking videos. Either option can be turned off, which
 * dims its row to 0.3 alpha and makes taps on it do nothing. An allowed tap closes the dialog and
 * then calls the callback the caller set for that option. The layout is inflated and the click
 * handlers are attached at construction, so the setters work at any time after that.
 */
package com.solsadex.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.solsadex.client.R
import com.solsadex.client.databinding.DialogSelectComplaintFilesBinding

class SelectComplaintFilesDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {
    private val binding by lazy { DialogSelectComplaintFilesBinding.inflate(layoutInflater) }
    /**
     * Both callbacks may be null; a tap then only closes the dialog.
     */
    private var selectImageClickListener: (() -> Unit)? = null
    private var selectVideoClickListener: (() -> Unit)? = null
    private var canSelectImage = true
    private var canSelectVideo = true

    init {
        setContentView(binding.root)

        binding.llImageView.setOnClickListener(this)
        binding.llVideoView.setOnClickListener(this)
    }

    fun setOnSelectImageClickListener(listener: (() -> Unit)?) {
        this.selectImageClickListener = listener
    }

    fun setOnSelectVideoClickListener(listener: (() -> Unit)?) {
        this.selectVideoClickListener = listener
    }

    fun setCanSelectImage(canSelectImage: Boolean) {
        this.canSelectImage = canSelectImage
        // A disabled row stays visible and clickable at the view level; the flag checked in
        // onClick is what blocks it.
        binding.llImageView.alpha = if (canSelectImage) 1f else 0.3f
    }

    fun setCanSelectVideo(canSelectVideo: Boolean) {
        this.canSelectVideo = canSelectVideo
        binding.llVideoView.alpha = if (canSelectVideo) 1f else 0.3f
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_image_view -> {
                if (canSelectImage) {
                    // The dialog is dismissed before the callback runs, so whatever the callback
                    // opens does not sit behind this dialog.
                    dismiss()
                    selectImageClickListener?.invoke()
                }
            }
            R.id.ll_video_view -> {
                if (canSelectVideo) {
                    dismiss()
                    selectVideoClickListener?.invoke()
                }
            }
        }
    }
}
