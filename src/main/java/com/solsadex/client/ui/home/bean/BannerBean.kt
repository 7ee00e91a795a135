/*
 * Holds the home-page banner entries; every property is nullable and defaults to an empty string
 * or an empty list.
 */
package com.solsadex.client.ui.home.bean

/**
 * Description:首页广告
 */
data class BannerBean(val lists: List<ListBean>? = arrayListOf()) {
    data class ListBean(
        val title: String? = "",
        val url: String? = "",
        val image_url: String? = "",
        val open_type: String? = "",
        val url_type: String? = ""
    )
}
