package com.solsadex.client.ui.mine.bean

/*
*设置列表项
*whereabouts: activity 打开clazz页面，webview 打开webViewCode文章
*/
data class SettingBean(
    val title: String,
    val whereabouts: String,
    val clazz: Class<*>? = null,
    val webViewTitle: String = "",
    val webViewCode: String = ""
)
