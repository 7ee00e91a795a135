package com.solsadex.client.utils

import android.widget.Toast
import androidx.annotation.IntDef

/**
 * Toast 显示时长：Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
 */
@IntDef(Toast.LENGTH_SHORT, Toast.LENGTH_LONG)
@Retention(AnnotationRetention.SOURCE)
annotation class ToastDuration
