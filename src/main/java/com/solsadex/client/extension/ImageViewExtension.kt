/*
 * ImageView extensions that hand all loading to ImageLoaderUtil, with placeholder and error images
 * defaulting to a placeholder colour. The preview variant chooses between a remote URL and a local
 * path by whether the URL is blank. It also manages a ProgressBar and the view's own visibility
 * around the load.
 */
package com.solsadex.client.extension

import android.widget.ImageView
import android.widget.ProgressBar
import com.solsadex.client.R
import com.solsadex.client.utils.ImageLoaderUtil
import com.solsadex.client.utils.TimeUtil

/**
 * 加载图片
 * 给 ImageView 扩展一个加载图片的方法
 */
fun ImageView.loadImage(
    url: String?,
    centerCropModel: Boolean = true,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    // 使用ImageLoaderUtil加载图片
    ImageLoaderUtil.display(
        context,
        url,
        this,
        centerCropModel,
        placeholderResId,
        errorResId
    )
}

/**
 * 加载预览图片
 * 有 url 时加载远程图片，否则按 Path 加载本地图片
 */
fun ImageView.loadPreviewImage(
    url: String?,
    path: String?,
    progressBar: ProgressBar,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    // A blank URL, not only null, selects the local path, which is loaded without centre-cropping;
    // the progress bar is hidden at once because nothing is downloaded.
    if (url.isNullOrBlank()) {
        this.visible()
        progressBar.gone()
        // 使用ImageLoaderUtil加载图片
        ImageLoaderUtil.displayLocalImagePath(
            context,
            path,
            this,
            false,
            placeholderResId,
            errorResId
        )
    } else {
        // 使用ImageLoaderUtil加载远程图片
        ImageLoaderUtil.downloadUrlImageToBitmap(
            context, url
        ) { resource ->
            progressBar.gone()
            // 设置内容可见性
            TimeUtil.delay(delayTime = 50L) {
                // The view is shown only when the bitmap is ready, 50 ms after the download
                // callback, and until then it keeps whatever visibility it had.
                this.visible()
                this.setImageBitmap(resource)
            }
        }
    }
}

/**
 * 加载本地图片
 * 给 ImageView 扩展一个Path加载图片的方法
 */
fun ImageView.loadImagePath(
    path: String?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    // 使用ImageLoaderUtil加载图片
    ImageLoaderUtil.displayLocalImagePath(
        context,
        path,
        this,
        placeholderResId = placeholderResId,
        errorResId = errorResId
    )
}
