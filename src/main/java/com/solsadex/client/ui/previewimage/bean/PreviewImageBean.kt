/*
 * Parcelable image entry carrying a url, a local path and a watermark-cover flag.
 */
package com.solsadex.client.ui.previewimage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewImageBean(val url:String = "",val path:String = "",var isNeedWatermarkCover: Boolean = false): Parcelable
