package com.solsadex.client.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具类
 */
object KeyboardUtil {

    /**
     * 收起软键盘；activity 为 null 时不做处理
     */
    fun closeKeyBoard(activity: Activity?) {
        activity ?: return
        // Without a focused view the window's decor view still carries the token to hide with.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        // If the service is absent or not an InputMethodManager, nothing is hidden and no
        // exception is thrown.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
