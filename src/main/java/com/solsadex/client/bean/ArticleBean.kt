/*
 * Holds one article's id, title and content under articleInfo.
 */
package com.solsadex.client.bean

data class ArticleBean(
    val articleInfo: ArticleInfoBean? = null
) {
    data class ArticleInfoBean(
        val id: String? = "",
        val post_title: String? = "",
        val post_content: String? = ""
    )
}
