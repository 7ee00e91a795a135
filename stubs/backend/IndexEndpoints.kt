// Stand-in for the app's backend (part of the Server): general endpoints, api/index/* and api/index-article/* —
// contact lines, the follow QR code after paying, and the articles (agreements and notices) WebViewActivity shows.
package backend

internal fun Server.indexEndpoints() {
    post("api/index/contact-us") {
        mapOf("lists" to state.seed.contact_us, "customer_tel" to state.config.customer_tel)
    }

    post("api/index/follow-info") {
        mapOf("followInfo" to mapOf("follow_qrcode" to server.url(state.config.follow_qrcode)))
    }

    post("api/index-article/info") {
        val code = need("article_code")
        val article = state.articles.firstOrNull { it.article_code == code } ?: fail("文章不存在：$code", 404)
        mapOf("articleInfo" to mapOf("id" to article.id, "post_title" to article.post_title, "post_content" to article.post_content))
    }
}
