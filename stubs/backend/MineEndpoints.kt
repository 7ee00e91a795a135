// Stand-in for the app's backend (part of the Server): the Mine tab — addresses (api/user-address/*), coupons
// (api/user-bonus/lists), the user's comments, complaints and refunds (api/user-comment/lists, do-del,
// api/user-complaint/lists, info, api/user-refund/lists), the massagists visited (api/user-history/lists, from the
// visits user-history/do-add records) and the hot massagists (api/index/preferred-lists).
package backend

private val MOBILE = Regex("1[3-9]\\d{9}")

private const val MAX_ADDRESSES = 20

fun Server.addressRow(a: Address): Map<String, String> = mapOf(
    "address_id" to a.address_id, "consignee" to a.consignee, "mobile" to a.mobile, "position" to a.position,
    "address" to a.address, "lat" to a.lat.toString(), "lng" to a.lng.toString(), "default" to a.default
)

private fun Call.myAddresses() = state.addresses.filter { it.user_id == me.id }

private fun Call.myAddress(): Address {
    val id = need("address_id")
    return myAddresses().firstOrNull { it.address_id == id } ?: fail("地址不存在")
}

/** The editor's fields: consignee, mobile, position ("place name|place address"), lat, lng (from the map), address;
 *  all are checked before any is set. */
private fun Call.fill(a: Address) {
    val consignee = need("consignee").trim()
    if (consignee.length > 20) fail("联系人不能超过20字")
    val mobile = need("mobile").trim()
    if (!MOBILE.matches(mobile)) fail("手机号格式不正确")
    val position = need("position")
    if (position.substringBefore('|').isBlank()) fail("请选择服务地址")
    val lat = str("lat").toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
    val lng = str("lng").toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
    if (lat == null || lng == null) fail("未获取到地址的位置，请重新选择服务地址")
    val address = need("address").trim()
    if (address.length > 50) fail("详细地址不能超过50字")
    a.consignee = consignee
    a.mobile = mobile
    a.position = position
    a.lat = lat
    a.lng = lng
    a.address = address
}

private fun Server.complaintRow(c: Complaint): Map<String, String> {
    val o = state.orders.first { it.id == c.orderId }
    val m = state.massagist(o.massageId)
    return mapOf(
        "id" to c.id, "order_id" to o.id, "order_sn" to o.sn, "supplier_id" to m?.supplier_id.orEmpty(), "massage_id" to o.massageId,
        "status" to c.status, "status_text" to when (c.status) { "1" -> "处理中"; "2" -> "已处理"; else -> "已撤销" },
        "add_time_text" to timeText(c.addTime), "massage_name" to m?.massage_name.orEmpty(), "order_category" to o.category,
        "supplier_name" to state.supplier(m?.supplier_id)?.supplier_name.orEmpty(),
        "type_name" to COMPLAINT_TYPES.firstOrNull { it.first == c.typeId }?.second.orEmpty()
    )
}

internal fun Server.mineEndpoints() {
    // Not paged; the default address first, then the newest.
    post("api/user-address/lists", Auth.USER) {
        mapOf("lists" to myAddresses().sortedWith(compareByDescending<Address> { it.default == "1" }.thenByDescending { it.address_id.toInt() })
            .map { server.addressRow(it) })
    }

    post("api/user-address/info", Auth.USER) {
        mapOf("addressInfo" to server.addressRow(myAddress()))
    }

    // The first address becomes the default.
    post("api/user-address/do-add", Auth.USER) {
        if (myAddresses().size >= MAX_ADDRESSES) fail("最多保存${MAX_ADDRESSES}个地址")
        val a = Address().also { fill(it) }.copy(address_id = state.nextId(), user_id = me.id, default = flag(myAddresses().isEmpty()))
        state.addresses += a
        message = "添加成功"
        mapOf("address_id" to a.address_id)
    }

    post("api/user-address/do-edit", Auth.USER) {
        val a = myAddress()
        fill(a)
        message = "修改成功"
        mapOf("address_id" to a.address_id)
    }

    // Orders keep their own copy of the address. The newest left takes over as default.
    post("api/user-address/do-del", Auth.USER) {
        val a = myAddress()
        state.addresses.remove(a)
        if (a.default == "1") myAddresses().maxByOrNull { it.address_id.toInt() }?.default = "1"
        message = "删除成功"
        mapOf<String, Any>()
    }

    post("api/user-address/do-default", Auth.USER) {
        val a = myAddress()
        myAddresses().forEach { it.default = flag(it === a) }
        message = "设置成功"
        mapOf<String, Any>()
    }

    // status: 1 unused, 2 used, 3 expired.
    post("api/user-bonus/lists", Auth.USER) {
        val today = server.today().toString()
        val mine = state.bonuses.filter { it.user_id == me.id }
        val list = when (str("status").ifEmpty { "1" }) {
            "1" -> mine.filter { !it.used && it.use_end_date >= today }
            "2" -> mine.filter { it.used }
            "3" -> mine.filter { !it.used && it.use_end_date < today }
            else -> fail("优惠券状态无效")
        }
        paged(list.sortedBy { it.use_end_date }) { b ->
            val type = state.bonusTypes.firstOrNull { it.bonus_type_id == b.bonus_type_id }
            mapOf(
                "bonus_id" to b.bonus_id, "bonus_type_id" to b.bonus_type_id, "type_name" to type?.type_name.orEmpty(),
                "type_money" to type?.type_money.orEmpty(), "min_goods_amount" to type?.min_goods_amount.orEmpty(), "use_end_date_text" to b.use_end_date
            )
        }
    }

    post("api/user-comment/lists", Auth.USER) {
        paged(state.comments.filter { it.userId == me.id }.sortedByDescending { it.id.toInt() }) { c ->
            val o = state.orders.first { it.id == c.orderId }
            mapOf(
                "comment_id" to c.id, "order_id" to o.id, "order_sn" to o.sn, "massage_name" to state.massagist(o.massageId)?.massage_name.orEmpty(),
                "content" to c.content, "comment_rank" to c.score.toString(), "add_time_text" to timeText(c.addTime), "goodsInfo" to server.goodsInfo(o)
            )
        }
    }

    post("api/user-comment/do-del", Auth.USER) {
        val id = need("comment_id")
        val comment = state.comments.firstOrNull { it.id == id && it.userId == me.id } ?: fail("评价不存在")
        state.comments.remove(comment)
        message = "删除成功"
        mapOf<String, Any>()
    }

    // status: 0 all (revoked ones too), 1 processing, 2 done.
    post("api/user-complaint/lists", Auth.USER) {
        val status = str("status").ifEmpty { "0" }
        if (status !in listOf("0", "1", "2")) fail("投诉状态无效")
        val list = state.complaints.filter { it.userId == me.id && (status == "0" || it.status == status) }.sortedByDescending { it.id.toInt() }
        paged(list) { server.complaintRow(it) }
    }

    post("api/user-complaint/info", Auth.USER) {
        val id = need("id")
        val c = state.complaints.firstOrNull { it.id == id && it.userId == me.id } ?: fail("投诉不存在")
        val video = c.files.firstOrNull { it.type == "video" }
        mapOf(
            "complaintInfo" to server.complaintRow(c) + mapOf(
                "desc" to c.desc, "reply_time_text" to timeText(c.replyTime), "reply_opinion" to c.replyOpinion
            ),
            "video_url" to video?.let { server.url(it.key) }.orEmpty(), "video_cover" to "",
            "imageLists" to c.files.filter { it.type == "image" }.map { mapOf("image_url" to server.url(it.key), "image_url_big" to server.url(it.key)) }
        )
    }

    // status: 0 all (cancelled ones too), 5 refunding, 4 refunded.
    post("api/user-refund/lists", Auth.USER) {
        val status = str("status").ifEmpty { "0" }
        if (status !in listOf("0", "4", "5")) fail("退款状态无效")
        val list = state.refunds.filter { it.userId == me.id && (status == "0" || it.status == status) }.sortedByDescending { it.id.toInt() }
        paged(list) { r ->
            val o = state.orders.first { it.id == r.orderId }
            mapOf(
                "back_id" to r.id, "order_id" to o.id, "order_sn" to o.sn, "status_back" to r.status,
                "status_back_text" to when (r.status) { "5" -> "退款中"; "4" -> "已退款"; else -> "已取消" },
                "refund_money" to money(r.money), "refund_reason" to REFUND_REASONS.firstOrNull { it.first == r.reasonId }?.second.orEmpty(),
                "add_time_text" to timeText(r.addTime), "goodsInfo" to server.goodsInfo(o)
            )
        }
    }

    // The massagists the user looked at, the latest first; lat/lng (may be missing) for the distance.
    post("api/user-history/lists", Auth.USER) {
        val ids = state.history.filter { it.userId == me.id }.sortedByDescending { it.time }.map { it.massageId }
        val at = position()
        paged(ids.mapNotNull { state.massagist(it) }) { massagistRow(it, at) }
    }

    // Hot massagists for the Mine tab: the city's (all, without city_id) by orders taken.
    post("api/index/preferred-lists") {
        val city = str("city_id")
        val list = state.massagists.filter { it.cate_ids.isNotEmpty() && it.status in listOf("1", "2") && (city.isEmpty() || it.city_id == city) }
            .sortedByDescending { it.order_count.toIntOrNull() ?: 0 }
        val at = position()
        paged(list) { massagistRow(it, at) }
    }
}
