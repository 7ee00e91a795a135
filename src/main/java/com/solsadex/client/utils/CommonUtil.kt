/*
 * Device and package helpers that read through the global context in ContextUtil: the version
 * name, a normalized manufacturer, a dial screen, an install check and an email format check.
 */
package com.solsadex.client.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

/**
 * 通用工具类
 */
object CommonUtil {

    /**
     * 获取apk版本名
     * @return 版本名
     */
    fun getVersionName(): String {
        try {
            ContextUtil.context.packageManager.getPackageInfo(ContextUtil.context.packageName, 0).apply {
                // Returning inside apply exits the function; a null versionName, like any
                // exception, gives "0.0.0".
                return versionName ?: "0.0.0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "0.0.0"
        }
    }

    /**
     * 获取厂商信息
     * @return 厂商(字符串)
     */
    fun getDeviceManufacturer(): String {
        // Lowercasing lets "Xiaomi" match; any maker not listed, such as "Google", maps to
        // "others".
        return when (Build.MANUFACTURER?.lowercase()) {
            "xiaomi" -> "xiaomi"
            "honor" -> "honor"
            "huawei" -> "huawei"
            "oppo" -> "oppo"
            "vivo" -> "vivo"
            "oneplus" -> "oneplus"
            "realme" -> "realme"
            "meizu" -> "meizu"
            "samsung" -> "samsung"
            else -> "others"
        }
    }

    /**
     * 打开拨打电话界面
     */
    fun startToDial(context: Context?, phone: String) {
        // A null context does nothing; ACTION_DIAL only opens the dialer with the number filled
        // in.
        if (context != null) {
            context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            })
        }
    }

    /**
     * 判断是否安装
     */
    fun isInstalled(packageName: String): Boolean {
        val packageInfo: PackageInfo?
        try {
            // Only NameNotFoundException is caught, which is how an absent package is reported.
            packageInfo = ContextUtil.context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        return packageInfo != null
    }

    /**
     * 检测邮箱是否符合邮箱格式
     */
    fun checkEmail(email: String): Boolean {
        val reg1 = Regex("^[0-9a-z]+[\\w.+-]*@([0-9a-z][0-9a-z-]*\\.)+[0-9a-z]+$")
        return reg1.matches(email)
    }

}
