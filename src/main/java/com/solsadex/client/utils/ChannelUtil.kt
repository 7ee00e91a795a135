/*
 * Reads the channel name from the application's manifest meta-data key UMENG_CHANNEL and compares
 * it with fixed per-store names. Each check queries the package manager again. Any failure,
 * including absent meta-data, yields an empty string, which matches none of the names.
 */
package com.solsadex.client.utils

import android.content.pm.PackageManager

object ChannelUtil {

    /**
     * 获取渠道名
     */
    fun getChannelName(): String {
        return try {
            val appInfo = ContextUtil.context.packageManager.getApplicationInfo(
                ContextUtil.context.packageName,
                PackageManager.GET_META_DATA
            )

            // Null metaData throws here and is caught below; a missing key falls back to empty.
            appInfo.metaData.getString("UMENG_CHANNEL") ?: ""
        } catch (e: Exception) {
            LogUtil.e("获取渠道失败 = $e")
            ""
        }
    }

    /**
     * 是否huawei渠道
     */
    fun isHuaweiChannel() = "huawei_33dj" == getChannelName()

    /**
     * 是否honor渠道
     */
    fun isHonorchannel() = "honor_33dj" == getChannelName()

    /**
     * 是否xiaomi渠道
     */
    fun isXiaomiChannel() = "xiaomi_33dj" == getChannelName()

    /**
     * 是否oppo渠道
     */
    fun isOppoChannel() = "oppo_33dj" == getChannelName()

    /**
     * 是否vivo渠道
     */
    fun isVivoChannel() = "vivo_33dj" == getChannelName()

    /**
     * 是否yingyongbao渠道
     */
    fun isYYBChannel() = "yingyongbao_33dj" == getChannelName()
}
