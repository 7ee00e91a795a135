/*
 * Reports whether the activity's connectivity service has an active, connected network; a null
 * activity or no service gives false.
 */
package com.solsadex.client.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态工具类
 */
object NetworkUtil {

    /**
     * 当前是否有已连接的网络；activity 为 null 时视为无网络
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnect(activity: Activity?): Boolean {
        val manager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
