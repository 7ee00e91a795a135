package com.solsadex.client.ui.mine.bean

import androidx.annotation.DrawableRes

/*
*我的-常用工具
*whereabouts: activity 打开clazz页面，webview 打开targetUrl文章，logout 退出登录
*needLogin: 打开前需登录
*/
data class CommonUseToolsBean(
    @DrawableRes val icon: Int,
    val title: String,
    val whereabouts: String,
    val needLogin: Boolean = false,
    val clazz: Class<*>? = null,
    val titleText: String = "",
    val targetUrl: String = ""
)
