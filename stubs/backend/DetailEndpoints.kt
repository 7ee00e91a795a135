// Stand-in for the app's backend (part of the Server): massagist and service details — a massagist with their photos,
// video and services, the visit record for the Mine tab's history, the certificates behind the captcha, the merchant's
// licence, a service with its introduction and taboos, and the massagists who offer a service.
package backend

private fun Call.massagist(): Massagist = state.massagist(need("massage_id")) ?: fail("技师不存在", 404)

private fun Call.goods(): Goods = state.goods(need("goods_id")) ?: fail("服务项目不存在", 404)

/** A service as the detail screens and the massagist's service list show it. */
private fun Call.goodsRow(g: Goods) = linkedMapOf(
    "goods_id" to g.goods_id, "goods_name" to g.goods_name, "goods_category" to g.goods_category, "goods_type" to g.goods_type,
    "price" to g.price, "original_price" to g.original_price, "service_time" to g.service_time, "order_count" to g.order_count,
    "service_image_url" to server.url(g.service_image_url), "service_efficacy_lists" to g.service_efficacy_lists,
    "service_process" to g.service_process, "service_tool_lists" to g.service_tool_lists,
    "apply_group_lists" to g.apply_group_lists, "unfavorable_group_lists" to g.unfavorable_group_lists
)

internal fun Server.detailEndpoints() {
    // An unknown massagist answers massageExist "0", which the app shows as its not-found view.
    post("api/index-massage/info") {
        val m = state.massagist(need("massage_id")) ?: return@post mapOf("massageExist" to "0").also { message = "技师不存在" }
        val info = massagistRow(m, position()) + mapOf("avatar_url_big" to server.url(m.avatar_url), "is_collection" to "0")
        mapOf(
            "massageExist" to "1", "massageInfo" to info,
            "videoInfo" to mapOf("video" to server.url(m.video), "video_cover" to server.url(m.video_cover)),
            "imageLists" to m.images.map { mapOf("image_url" to server.url(it), "image_url_big" to server.url(it)) }
        )
    }

    // The services the massagist offers in their city (all of them: the app doesn't page this list).
    post("api/index-massage/goods-lists") {
        mapOf("lists" to offered(massagist()).map { goodsRow(it) })
    }

    // The signed-in user has opened this massagist's page: their history keeps one entry per massagist, the latest visit.
    post("api/user-history/do-add", Auth.USER) {
        val m = massagist()
        val visit = state.history.firstOrNull { it.userId == me.id && it.massageId == m.massage_id }
        if (visit != null) visit.time = server.now() else state.history += History(me.id, m.massage_id, server.now())
        mapOf("massage_id" to m.massage_id)
    }

    // The certificates (shown once the captcha is passed) and the merchant's licence.
    post("api/index-massage/cert-info") {
        val m = massagist()
        mapOf("massageInfo" to mapOf(
            "massage_id" to m.massage_id, "real_name" to m.real_name,
            "cert_name" to m.cert_name, "cert_url" to server.url(m.cert_url), "cert_url_big" to server.url(m.cert_url),
            "health_name" to m.health_name, "health_url" to server.url(m.health_url), "health_url_big" to server.url(m.health_url),
            "license_url" to server.url(state.supplier(m.supplier_id)?.license_url.orEmpty())
        ))
    }

    // The captcha page's result: a ticket and its random string (the captcha service can't be asked here).
    post("api/index-massage/verify-captcha") {
        if (str("ticket").isBlank() || str("randstr").isBlank()) fail("验证未通过，请重新验证")
        message = "验证通过"
        mapOf<String, Any>()
    }

    post("api/index-supplier/cert-info") {
        val s = state.supplier(need("supplier_id")) ?: fail("商家不存在", 404)
        mapOf("supplierInfo" to mapOf(
            "supplier_id" to s.supplier_id, "supplier_name" to s.supplier_name, "license_name" to s.license_name, "license_url" to server.url(s.license_url)
        ))
    }

    post("api/index-goods/info") {
        mapOf("goodsInfo" to goodsRow(goods()))
    }

    post("api/index-goods/taboo") {
        mapOf("items" to state.taboo)
    }

    // The massagists of the city who offer the service, nearest first.
    post("api/index-goods/massage-lists") {
        val g = goods()
        val city = need("city_id")
        val at = position()
        val list = state.massagists.filter { it.city_id == city && g in offered(it) }
        paged(list.byDistance(at)) { massagistRow(it, at) }
    }
}

/** The massagists this mobile's user has visited, the latest first. */
fun TestHooks.visits(mobile: String): List<String> = synchronized(state) {
    val id = state.userByMobile(mobile)?.id
    state.history.filter { it.userId == id }.sortedByDescending { it.time }.map { it.massageId }
}
