/*
 * Toast helpers for a String or a string resource id, both delegating to ToastUtil with a short
 * default duration.
 */
package com.solsadex.client.extension

import android.widget.Toast
import com.solsadex.client.utils.ToastUtil

/**
 *  String 类型Toast
 */
fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showToast(this, duration)
}

@JvmName("showToastOf")
fun showToast(content: String, duration: Int = Toast.LENGTH_SHORT) = content.showToast(duration)

/**
 *  StringRes 类型Toast
 */
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showToast(this, duration)
}

/**
 * Reusing the String twin's JVM name works because the parameter types differ.
 */
@JvmName("showToastOf")
fun showToast(stringRes: Int, duration: Int = Toast.LENGTH_SHORT) = stringRes.showToast(duration)
