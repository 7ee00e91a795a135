package com.solsadex.client.extension

import android.widget.Toast
import com.solsadex.client.utils.ToastUtil

/**
 *  String 类型Toast
 */
fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // The text is passed to ToastUtil, defaulting to a short toast.
    ToastUtil.showToast(this, duration)
}

/**
 *  StringRes 类型Toast
 */
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // The Int is passed as a string resource id, not as a number to display.
    ToastUtil.showToast(this, duration)
}
