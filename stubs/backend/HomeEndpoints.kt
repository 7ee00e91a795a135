// Stand-in for the app's backend (part of the Server): the Home tab — the slides (banner and layout, the cleaning
// catalogue's gate), the city from the location and the open cities, the massagist lists by city and position and
// the discount projects.
package backend

/** A massagist as the lists show it (the fields of HomeMassagistBean, FirstChoiceMassagistListBean and the service
 *  detail's massagist list); distance only when the user's position is known. */
internal fun Call.massagistRow(m: Massagist, at: Position?): Map<String, Any> {
    val km = at?.km(m.lat, m.lng)
    return linkedMapOf(
        "massage_id" to m.massage_id, "supplier_id" to m.supplier_id, "supplier_name" to state.supplier(m.supplier_id)?.supplier_name.orEmpty(),
        "massage_name" to m.massage_name, "avatar_url" to server.url(m.avatar_url), "sex" to m.sex, "age_label" to m.age_label,
        "status" to m.status, "status_name" to m.status_name, "experience" to m.experience, "traffic_type_text" to m.traffic_type_text,
        "similar_text" to m.similar_text, "desc" to m.desc, "cert" to m.cert, "show_cert_label" to if (m.cert.isNotEmpty()) "1" else "0",
        "comment_score" to m.comment_score, "comment_count" to m.comment_count, "order_count" to m.order_count, "rank_level" to m.rank_level,
        "discount_goods" to offered(m).firstOrNull { it.goods_type == "2" }?.goods_name.orEmpty(),
        "distance" to (km?.let { String.format(java.util.Locale.US, "%.2f", it) } ?: ""), "distance_text" to (km?.let(::distanceText) ?: "")
    )
}

/** The services a massagist offers where they work (their goods sold in their city). */
internal fun Call.offered(m: Massagist): List<Goods> = m.goods_ids.mapNotNull { state.goods(it) }.filter { m.city_id in it.city_ids }

/** A city sent by name (as the location gives it, "北京市", "甘孜藏族自治州"), if the server serves it. */
private fun State.cityByName(name: String): City? {
    val wanted = name.trim().removeSuffix("市")
    return cities.firstOrNull {
        val own = it.city_name.removeSuffix("市")
        own == wanted || (own.endsWith("州") && wanted.endsWith("州") && wanted.startsWith(own.removeSuffix("州")))
    }
}

private fun cityRow(c: City) = mapOf("city_id" to c.city_id, "city_name" to c.city_name, "city_type" to c.city_type)

/** Nearest first when the position is known, else principal massagists and the best scored first. */
internal fun List<Massagist>.byDistance(at: Position?) =
    if (at != null) sortedBy { at.km(it.lat, it.lng) }
    else sortedWith(compareByDescending<Massagist> { it.rank_level }.thenByDescending { it.comment_score.toDoubleOrNull() ?: 0.0 })

internal fun Server.homeEndpoints() {
    // slide_type 12: the home banner, whose first title picks the home layout (HomeFragment.setContentData);
    // slide_type 10: the cleaning catalogue, whose answer lets the app show its own list (DataManager).
    post("api/index/slide-lists") {
        val type = need("slide_type")
        val lists = state.slides.filter { it.slide_type == type }.sortedBy { it.sort }.map {
            mapOf("title" to it.title, "url" to it.url, "image_url" to server.url(it.image_url), "open_type" to it.open_type, "url_type" to it.url_type)
        }
        mapOf("lists" to lists)
    }

    // The location's city and district: a city the server doesn't serve answers cityExist "0" (the app's "city not open").
    post("api/index-city/get-city-by-name") {
        val city = state.cityByName(need("city_name"))
        if (city == null) {
            message = "当前城市暂未开通服务"
            mapOf("cityExist" to "0")
        } else mapOf("cityExist" to "1", "cityInfo" to cityRow(city))
    }

    // The open cities: the hot ones, and all of them grouped by their index letter.
    post("api/index-city/index") {
        val groups = state.cities.groupBy { it.initial.uppercase() }.toSortedMap()
        mapOf(
            "charLists" to groups.keys.toList(),
            "popularLists" to state.cities.filter { it.popular }.map(::cityRow),
            "indexLists" to groups.map { (char, cities) -> mapOf("char" to char, "children" to cities.map(::cityRow)) }
        )
    }

    // cate_id "1" preferred, "2" quick visit: the city's massagists of that kind, nearest first.
    post("api/index/massage-lists") {
        val cate = need("cate_id")
        val city = need("city_id")
        val at = position()
        paged(state.massagists.filter { it.city_id == city && cate in it.cate_ids }.byDistance(at)) { massagistRow(it, at) }
    }

    // The preferred massagists of the city: principal ones and the best scored first, then the nearest.
    post("api/index-massage/preferred-lists") {
        val city = need("city_id")
        val at = position()
        val list = state.massagists.filter { it.city_id == city && "1" in it.cate_ids }.sortedWith(
            compareByDescending<Massagist> { it.rank_level }.thenByDescending { it.comment_score.toDoubleOrNull() ?: 0.0 }
                .thenBy { at?.km(it.lat, it.lng) ?: 0.0 })
        paged(list) { massagistRow(it, at) }
    }

    // The discounted services (goods_type "2") sold in the city, the most ordered first.
    post("api/index-goods/discount-lists") {
        val city = need("city_id")
        val list = state.goods.filter { it.goods_type == "2" && city in it.city_ids }.sortedByDescending { it.order_count.toIntOrNull() ?: 0 }
        paged(list) {
            mapOf("goods_id" to it.goods_id, "goods_name" to it.goods_name, "price" to it.price, "original_price" to it.original_price,
                "service_time" to it.service_time, "service_efficacy_lists" to it.service_efficacy_lists,
                "service_image_url" to server.url(it.service_image_url), "order_count" to it.order_count)
        }
    }
}

/** The home banner's first title, which picks the home layout ("33到家Banner1".."33到家Banner8", anything else the default). */
fun TestHooks.setHomeLayout(title: String) = synchronized(state) {
    (state.slides.filter { it.slide_type == "12" }.minByOrNull { it.sort } ?: error("no home banner in the seed")).title = title
}
