// Stand-in for the app's backend (part of the Server): orders, api/user-order/* — settling (prices from the catalogue,
// the fare from the massagist's distance to the address, the service times from now), placing, paying (what the app
// hands to Alipay's PayTask or opens as WeChat's H5 page), the lists and the detail with the flags that follow what has
// happened to the order, start and finish of the service, the privacy number, the warm reminder and add-clock orders.
// The server never marks an order paid by itself: the TestHooks here play the payment notice and the massagist's side.
package backend

import java.net.URLEncoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import kotlin.math.ceil

private val MOBILE = Regex("1[3-9]\\d{9}")
private val SLOT_FORMAT = DateTimeFormatter.ofPattern("MM-dd HH:mm")
private val TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
private val SECOND_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val SN_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
private val DAY_NAMES = listOf("今天", "明天", "后天")
private val WEEKDAYS = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

/** The Referer the app sends when it opens the WeChat H5 page (NetworkConstant.REFERRER_URL); WeChat checks it. */
private const val PAY_REFERER = "https://web.onsite.example"

private const val FARE_TIPS = "交通费按技师到服务地址的距离单程计算：06:00-22:00 起步价13元（含3公里），超出每公里2.3元；" +
        "22:00 以后起步价18元（含3公里），超出每公里3元。"

/** pay_id, pay_name (the channel the app switches on), pay_name_text (shown). */
private val PAYMENTS = listOf(
    mapOf("pay_id" to "1", "pay_name" to "alipay_app", "pay_name_text" to "支付宝支付"),
    mapOf("pay_id" to "2", "pay_name" to "weixin_h5", "pay_name_text" to "微信支付")
)

private val STATUS_TEXT = mapOf(
    "0" to "待支付", "1" to "待接单", "2" to "待服务", "3" to "服务中", "4" to "退款中", "5" to "已完成", "6" to "已退款", "7" to "已取消"
)

private val zone: ZoneId get() = ZoneId.systemDefault()

/** "yyyy-MM-dd HH:mm" of a server time, "" for 0. */
fun timeText(ms: Long): String = if (ms == 0L) "" else TIME_FORMAT.format(Instant.ofEpochMilli(ms).atZone(zone))

fun money(value: Double): String = String.format(Locale.ROOT, "%.2f", value)

fun flag(on: Boolean) = if (on) "1" else "0"

fun Server.today(): LocalDate = Instant.ofEpochMilli(now()).atZone(zone).toLocalDate()

/** An unpaid order past its pay window is cancelled and its coupon given back. */
fun Server.settle(order: Order) {
    if (order.status == "0" && now() > order.addTime + state.config.order_pay_minutes * 60_000) {
        order.status = "7"
        state.bonuses.firstOrNull { it.bonus_id == order.bonusId }?.used = false
    }
}

/** The user's orders, newest first. */
fun Call.myOrders(): List<Order> =
    state.orders.filter { it.userId == me.id && !it.deleted }.onEach { server.settle(it) }.sortedByDescending { it.id.toInt() }

fun Call.myOrder(id: String = need("order_id")): Order =
    state.orders.firstOrNull { it.id == id && it.userId == me.id && !it.deleted }?.also { server.settle(it) } ?: fail("订单不存在")

/** The open (processing or done) complaint of an order, and its refund in progress. */
fun Server.complaintOf(order: Order) = state.complaints.lastOrNull { it.orderId == order.id && it.status != "3" }
fun Server.refundOf(order: Order) = state.refunds.lastOrNull { it.orderId == order.id && it.status == "5" }

fun Server.statusText(order: Order): String =
    if (order.status == "5" && !order.commented) "待评价" else STATUS_TEXT[order.status].orEmpty()

/** What the order offers now: the values the list, the detail and the after-sales screens switch on. */
fun Server.orderFlags(o: Order): Map<String, String> {
    val massage = o.category == "1"
    val complaint = complaintOf(o)
    return mapOf(
        "operate" to when (o.status) { "0" -> "1"; "2" -> "2"; "3" -> "3"; else -> "0" },
        "show_warm_reminder" to flag(massage && o.status == "1"),
        "can_contact_supplier" to flag(o.status in listOf("1", "2", "3")),
        "can_comment" to when { o.status != "5" -> "0"; o.commented -> "1"; else -> "2" },
        "can_del" to flag(o.status in listOf("5", "6", "7")),
        "can_add_clock" to flag(massage && o.status == "3"),
        "can_back" to flag(o.status in listOf("1", "2")),
        "can_cancel_back" to flag(o.status == "4"),
        "can_invoice" to flag(o.status == "5" && !o.invoiced),
        "complaint_status" to when { o.payTime == 0L -> "0"; complaint == null -> "1"; complaint.status == "1" -> "2"; else -> "3" },
        "complaint_id" to complaint?.id.orEmpty(),
        "back_id" to refundOf(o)?.id.orEmpty()
    )
}

fun Server.goodsInfo(o: Order): Map<String, String> {
    val goods = state.goods(o.goodsId)
    return mapOf(
        "order_id" to o.id, "goods_id" to o.goodsId, "goods_name" to goods?.goods_name.orEmpty(), "goods_price" to money(o.price),
        "thumb_url" to url(goods?.service_image_url.orEmpty()), "service_time" to goods?.service_time.orEmpty()
    )
}

fun Server.massageInfo(m: Massagist?): Map<String, String> = if (m == null) mapOf() else mapOf(
    "massage_id" to m.massage_id, "supplier_id" to m.supplier_id, "massage_name" to m.massage_name,
    "avatar_url" to url(m.avatar_url), "sex" to m.sex
)

private fun Server.orderRow(o: Order): Map<String, Any> {
    val m = state.massagist(o.massageId)
    return mapOf(
        "order_id" to o.id, "order_sn" to o.sn, "order_status" to o.status, "status_text" to statusText(o),
        "massage_id" to o.massageId, "massage_name" to m?.massage_name.orEmpty(),
        "avatar_url" to url(m?.avatar_url.orEmpty()), "massage_avatar_url" to url(m?.avatar_url.orEmpty()),
        "massage_service_text" to if (o.category != "1") "" else when (o.status) { "1" -> "等待技师接单"; "2" -> "技师已接单"; "3" -> "服务中"; else -> "" },
        "shipping_fee" to money(o.shippingFee), "order_amount" to money(o.amount), "mobile" to o.place.mobile,
        "best_time_text" to timeText(o.serviceAt), "order_category" to o.category, "goodsInfo" to goodsInfo(o)
    ) + orderFlags(o)
}

private fun Server.orderDetail(o: Order): Map<String, Any> {
    val clocks = state.clockOrders.filter { it.orderId == o.id && it.payTime != 0L }.map { c ->
        val goods = state.goods(c.goodsId)
        mapOf(
            "image_url" to url(goods?.service_image_url.orEmpty()), "goods_name" to goods?.goods_name.orEmpty(),
            "goods_price" to money(c.amount), "service_time" to goods?.service_time.orEmpty(), "add_time_text" to timeText(c.payTime)
        )
    }
    val info = mapOf(
        "order_id" to o.id, "order_sn" to o.sn, "order_status" to o.status, "status_text" to statusText(o), "order_category" to o.category,
        // place name | place address | house number, as the detail splits it
        "address" to "${o.place.position}|${o.place.address}", "consignee" to o.place.consignee, "mobile" to o.place.mobile,
        "shipping_fee" to money(o.shippingFee), "shipping_fee_tips" to o.shippingFeeTips, "bonus" to money(o.bonus),
        "order_amount" to money(o.amount), "remark" to o.remark, "add_time_text" to timeText(o.addTime),
        "best_time_text" to timeText(o.serviceAt), "confirm_time_text" to timeText(o.acceptTime),
        "serve_start_time_text" to timeText(o.startTime), "serve_end_time_text" to timeText(o.endTime)
    ) + orderFlags(o)
    return mapOf("goodsInfo" to goodsInfo(o), "orderInfo" to info, "massageInfo" to massageInfo(state.massagist(o.massageId)), "clockGoodsLists" to clocks)
}

private class Slot(val text: String, val at: Long, val night: Boolean)

/** The massagist's other paid orders that overlap [at, at + minutes) with their travel half hour. */
private fun Server.busy(m: Massagist, goods: Goods, at: Long): Boolean {
    if (goods.goods_category != "1") return false
    val length = ((goods.service_time.toLongOrNull() ?: 60) + 30) * 60_000
    return state.orders.any { o ->
        o.massageId == m.massage_id && o.status in listOf("1", "2", "3") &&
                at < o.serviceAt + ((state.goods(o.goodsId)?.service_time?.toLongOrNull() ?: 60) + 30) * 60_000 && o.serviceAt < at + length
    }
}

/** Up to three days of half-hour slots 08:00-23:30, from an hour from now, without the massagist's booked times. */
private fun Server.serviceDays(m: Massagist, goods: Goods): List<Pair<LocalDate, List<Slot>>> {
    val start = Instant.ofEpochMilli(now()).atZone(zone).toLocalDateTime().plusHours(1)
    return generateSequence(start.toLocalDate()) { it.plusDays(1) }.take(4).map { date ->
        date to (16 until 48).map { date.atTime(it / 2, it % 2 * 30) }.filter { !it.isBefore(start) }
            .map { Slot(SLOT_FORMAT.format(it), it.atZone(zone).toInstant().toEpochMilli(), it.hour >= 22) }
            .filter { !busy(m, goods, it.at) }
    }.filter { it.second.isNotEmpty() }.take(3).toList()
}

private fun Server.dayText(date: LocalDate): String =
    (date.toEpochDay() - today().toEpochDay()).toInt().let { DAY_NAMES.getOrNull(it) ?: WEEKDAYS[date.dayOfWeek.value - 1] }

private fun fare(km: Double, night: Boolean): Double {
    val (start, perKm) = if (night) 18.0 to 3.0 else 13.0 to 2.3
    return if (km <= 3) start else start + ceil(km - 3) * perKm
}

/** A settlement: what do-check shows and do-add charges. */
private class Quote(
    val massagist: Massagist, val goods: Goods, val address: Address?, val slot: Slot?, val days: List<Pair<LocalDate, List<Slot>>>,
    val distance: Double, val fare: Double, val outOfService: String, val bonus: Bonus?, val bonusMoney: Double
) {
    val price get() = goods.price.toDouble()
    val amount get() = maxOf(0.01, price + fare - bonusMoney)
}

/** The user's coupons usable on a price today, with their type. */
private fun Server.usableBonuses(user: User, price: Double): List<Pair<Bonus, BonusType>> {
    val today = today().toString()
    return state.bonuses.filter { it.user_id == user.id && !it.used && it.use_end_date >= today }
        .mapNotNull { b -> state.bonusTypes.firstOrNull { it.bonus_type_id == b.bonus_type_id }?.let { b to it } }
        .filter { (it.second.min_goods_amount.toDoubleOrNull() ?: 0.0) <= price }
}

/**
 * Prices a booking: addressId blank = the default address (none if the user has none); timeText blank or no longer
 * offered = no slot; bonusId null = the best usable coupon, blank or "0" = none, else that coupon (refused if unusable).
 */
private fun Server.quote(user: User, massageId: String, goodsId: String, addressId: String, timeText: String, bonusId: String?): Quote {
    val m = state.massagist(massageId) ?: fail("技师不存在")
    if (m.status !in listOf("1", "2")) fail("该技师暂不可预约")
    val goods = state.goods(goodsId) ?: fail("服务不存在")
    // massage and cleaning alike: the service must be on the massagist's list (the cleaning ones on 67125's)
    if (goodsId !in m.goods_ids) fail("该技师不提供此服务")
    val mine = state.addresses.filter { it.user_id == user.id }
    val address = if (addressId.isBlank()) mine.firstOrNull { it.default == "1" } ?: mine.lastOrNull()
    else mine.firstOrNull { it.address_id == addressId } ?: fail("地址不存在")
    val days = serviceDays(m, goods)
    val slot = days.flatMap { it.second }.firstOrNull { it.text == timeText }
    val massage = goods.goods_category == "1"
    val distance = if (massage && address != null) distanceKm(m.lat, m.lng, address.lat, address.lng) else 0.0
    val city = address?.let { a -> state.cities.minByOrNull { distanceKm(it.lat, it.lng, a.lat, a.lng) } }
    val outOfService = when {
        address == null -> ""
        goods.city_ids.isNotEmpty() && city?.city_id !in goods.city_ids -> "该服务在当前地址所在城市暂未开通，请修改地址"
        massage && distance > state.config.order_out_of_service_km ->
            "当前地址距离技师${String.format(Locale.ROOT, "%.1f", distance)}公里，超出技师的服务范围，请修改地址或看看其他技师"
        else -> ""
    }
    val fare = if (massage && address != null && outOfService.isEmpty()) fare(distance, slot?.night == true) else 0.0
    val usable = usableBonuses(user, goods.price.toDouble())
    val bonus = when {
        bonusId == null -> usable.maxByOrNull { it.second.type_money.toDoubleOrNull() ?: 0.0 }
        bonusId.isBlank() || bonusId == "0" -> null
        else -> usable.firstOrNull { it.first.bonus_id == bonusId } ?: fail("优惠券不可用")
    }
    return Quote(m, goods, address, slot, days, distance, fare, outOfService, bonus?.first, bonus?.second?.type_money?.toDoubleOrNull() ?: 0.0)
}

/** Places an unpaid order for a quote with an address and a slot; the coupon is taken. */
private fun Server.createOrder(user: User, q: Quote, remark: String): Order {
    val address = q.address ?: fail("请先添加服务地址")
    val slot = q.slot ?: fail("所选服务时间已不可预约，请重新选择")
    if (q.outOfService.isNotEmpty()) fail(q.outOfService)
    if (remark.length > 200) fail("备注不能超过200字")
    val id = state.nextId()
    val sn = SN_FORMAT.format(Instant.ofEpochMilli(now()).atZone(zone)) + id.padStart(6, '0')
    val order = Order(
        id, sn, user.id, q.massagist.massage_id, q.goods.goods_id, q.goods.goods_category, address.copy(), slot.at, q.price, q.fare,
        if (q.goods.goods_category == "1") FARE_TIPS else "", q.bonus?.bonus_id.orEmpty(), q.bonusMoney, q.amount, q.distance, remark, now()
    )
    q.bonus?.used = true
    state.orders += order
    return order
}

private fun payment(payId: String) = PAYMENTS.firstOrNull { it["pay_id"] == payId } ?: fail("支付方式无效")

/** What the app hands on: Alipay's order string for PayTask, or WeChat's H5 page on this server (pay/h5). */
private fun Server.prepay(payName: String, sn: String, amount: Double, subject: String): Map<String, Any> {
    val enc = { s: String -> URLEncoder.encode(s, "UTF-8") }
    val prepay = if (payName == "alipay_app") {
        val biz = gson.toJson(linkedMapOf("out_trade_no" to sn, "total_amount" to money(amount), "subject" to subject,
            "product_code" to "QUICK_MSECURITY_PAY", "timeout_express" to "${state.config.order_pay_minutes}m"))
        // In this stub sign is Base64 of random hex and signs nothing. Alipay's real order string
        // carries an RSA2 signature over the other parameters, and PayTask's payment is refused
        // when that signature does not verify.
        val sign = Base64.getEncoder().encodeToString(randomHex(128).toByteArray())
        val info = "app_id=2021000000000000&biz_content=${enc(biz)}&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2" +
                "&timestamp=${enc(SECOND_FORMAT.format(Instant.ofEpochMilli(now()).atZone(zone)))}&version=1.0&sign=${enc(sign)}"
        mapOf("prepay_id" to info, "h5_url" to "")
    } else {
        val id = "wx" + randomHex(15)
        mapOf("prepay_id" to id, "h5_url" to "${baseUrl}pay/h5?prepay_id=$id&package=${randomHex(5)}")
    }
    return mapOf("status" to "0", "payment_type" to payName, "prepay" to prepay)
}

private fun Call.myClockOrder(): ClockOrder {
    val id = need("clock_order_id")
    return state.clockOrders.firstOrNull { it.id == id && it.userId == me.id } ?: fail("加钟订单不存在")
}

internal fun Server.orderEndpoints() {
    post("api/user-order/do-check", Auth.USER) {
        val q = server.quote(me, need("massage_id"), need("goods_id"), str("address_id"), str("service_time_text"), null)
        mapOf(
            "goodsInfo" to mapOf(
                "goods_id" to q.goods.goods_id, "goods_category" to q.goods.goods_category, "goods_name" to q.goods.goods_name,
                "service_image_url" to server.url(q.goods.service_image_url), "price" to q.goods.price, "service_time" to q.goods.service_time
            ),
            "addressInfo" to q.address?.let { server.addressRow(it) },
            "massageInfo" to server.massageInfo(q.massagist),
            "baseInfo" to mapOf(
                "shipping_fee" to money(q.fare), "shipping_fee_tips" to if (q.goods.goods_category == "1") FARE_TIPS else "",
                "bonus_id" to (q.bonus?.bonus_id ?: "0"), "bonus" to money(q.bonusMoney), "order_amount" to money(q.amount),
                "out_of_service" to flag(q.outOfService.isNotEmpty()), "out_of_service_text" to q.outOfService,
                "distance" to String.format(Locale.ROOT, "%.2f", q.distance)
            ),
            "serviceTimeLists" to q.days.map { (date, slots) ->
                mapOf("date" to date.toString(), "date_text" to server.dayText(date),
                    "timeLists" to slots.map { mapOf("time_text" to it.text, "is_night" to flag(it.night)) })
            }
        )
    }

    post("api/user-order/do-add", Auth.USER) {
        val q = server.quote(me, need("massage_id"), need("goods_id"), need("address_id"), need("service_time_text"), str("bonus_id"))
        val order = server.createOrder(me, q, str("remark"))
        message = "下单成功"
        mapOf("order_amount" to money(order.amount), "order_sn" to order.sn, "order_id" to order.id)
    }

    post("api/user-order/apply-pay", Auth.USER) {
        val o = myOrder()
        mapOf("baseInfo" to mapOf("order_amount" to money(o.amount), "order_sn" to o.sn), "paymentLists" to PAYMENTS)
    }

    // status "1" already paid, "2" can't be paid any more (cancelled), "0" with the prepay of the chosen channel.
    post("api/user-order/do-pay", Auth.USER) {
        val o = myOrder()
        val pay = payment(need("pay_id"))
        when {
            o.payTime != 0L -> mapOf("status" to "1", "payment_type" to pay.getValue("pay_name"))
            o.status != "0" -> mapOf("status" to "2", "payment_type" to pay.getValue("pay_name"))
            else -> {
                o.payId = pay.getValue("pay_id")
                server.prepay(pay.getValue("pay_name"), o.sn, o.amount, state.goods(o.goodsId)?.goods_name.orEmpty())
            }
        }
    }

    // Success only once the payment notice has come (TestHooks.markOrderPaid).
    post("api/user-order/do-query-pay", Auth.USER) {
        val o = myOrder()
        if (o.payTime == 0L) fail(if (o.status == "7") "订单已超时取消" else "订单未支付")
        message = "支付成功"
        mapOf("order_id" to o.id, "pay_status" to "1")
    }

    // status: 0 all, 1 waiting for the massagist, 2 waiting for (or in) service, 3 to comment, 4 refunding.
    post("api/user-order/lists", Auth.USER) {
        val wanted: (Order) -> Boolean = when (str("status").ifEmpty { "0" }) {
            "0" -> { _ -> true }
            "1" -> { o -> o.status == "1" }
            "2" -> { o -> o.status == "2" || o.status == "3" }
            "3" -> { o -> o.status == "5" && !o.commented }
            "4" -> { o -> o.status == "4" }
            else -> fail("订单状态无效")
        }
        paged(myOrders().filter(wanted)) { server.orderRow(it) }
    }

    post("api/user-order/info", Auth.USER) {
        server.orderDetail(myOrder())
    }

    post("api/user-order/do-del", Auth.USER) {
        val o = myOrder()
        if (server.orderFlags(o)["can_del"] != "1") fail("当前订单不可删除")
        o.deleted = true
        message = "删除成功"
        mapOf<String, Any>()
    }

    // The user confirms the massagist has come (operate 2) and later that the service is done (operate 3).
    post("api/user-order/do-start", Auth.USER) {
        val o = myOrder()
        if (o.status != "2") fail(if (o.status == "1") "技师尚未接单，暂不能开始服务" else "当前订单状态不可开始服务")
        o.status = "3"
        o.startTime = server.now()
        message = "服务已开始"
        mapOf<String, Any>()
    }

    post("api/user-order/do-finish", Auth.USER) {
        val o = myOrder()
        if (o.status != "3") fail("当前订单状态不可完成服务")
        o.status = "5"
        o.endTime = server.now()
        message = "服务已完成"
        mapOf<String, Any>()
    }

    // A privacy number that connects user_mobile with the merchant for this order.
    post("api/user-order/contact-supplier", Auth.USER) {
        val o = myOrder()
        if (!MOBILE.matches(need("user_mobile"))) fail("手机号格式不正确")
        if (server.orderFlags(o)["can_contact_supplier"] != "1") fail("当前订单状态不可联系商家")
        mapOf("telX" to "1709" + o.id.padStart(7, '0').takeLast(7))
    }

    post("api/user-order/warm-reminder", Auth.USER) {
        mapOf("phone" to state.config.customer_tel)
    }

    // Add clock: one more of the massagist's services during an order in service, as an order of its own to pay.
    post("api/user-order/apply-add-goods", Auth.USER) {
        val o = myOrder()
        if (server.orderFlags(o)["can_add_clock"] != "1") fail("服务中的订单才可加钟")
        val m = state.massagist(o.massageId)
        mapOf("massageInfo" to server.massageInfo(m), "goodsLists" to m?.let { offered(it) }.orEmpty().map {
            mapOf("goods_id" to it.goods_id, "goods_name" to it.goods_name, "price" to it.price, "service_time" to it.service_time,
                "service_image_url" to server.url(it.service_image_url))
        })
    }

    post("api/user-order/do-add-goods", Auth.USER) {
        val o = myOrder()
        if (server.orderFlags(o)["can_add_clock"] != "1") fail("服务中的订单才可加钟")
        val goods = state.goods(need("goods_id"))?.takeIf { g -> state.massagist(o.massageId)?.let { g in offered(it) } == true }
            ?: fail("该技师不提供此服务")
        val id = state.nextId()
        val clock = ClockOrder(id, SN_FORMAT.format(Instant.ofEpochMilli(server.now()).atZone(zone)) + id.padStart(6, '0'),
            me.id, o.id, goods.goods_id, goods.price.toDouble(), server.now())
        state.clockOrders += clock
        mapOf("clock_order_id" to clock.id, "amount" to money(clock.amount))
    }

    post("api/user-order/apply-clock-order-pay", Auth.USER) {
        val c = myClockOrder()
        mapOf("baseInfo" to mapOf("amount" to money(c.amount), "order_sn" to c.sn), "paymentLists" to PAYMENTS)
    }

    // As do-pay; an unpaid add-clock order can't be paid once its order is no longer in service.
    post("api/user-order/do-clock-order-pay", Auth.USER) {
        val c = myClockOrder()
        val pay = payment(need("pay_id"))
        when {
            c.payTime != 0L -> mapOf("status" to "1", "payment_type" to pay.getValue("pay_name"))
            state.orders.firstOrNull { it.id == c.orderId }?.status != "3" -> mapOf("status" to "2", "payment_type" to pay.getValue("pay_name"))
            else -> {
                c.payId = pay.getValue("pay_id")
                server.prepay(pay.getValue("pay_name"), c.sn, c.amount, "加钟-" + state.goods(c.goodsId)?.goods_name.orEmpty())
            }
        }
    }

    post("api/user-order/do-query-clock-order", Auth.USER) {
        val c = myClockOrder()
        if (c.payTime == 0L) fail("加钟订单未支付")
        message = "支付成功"
        mapOf("clock_order_id" to c.id, "pay_status" to "1")
    }

    // WeChat's H5 cashier as the app's hidden WebView meets it: with the registered Referer it redirects to the
    // weixin:// link the app hands to WeChat (the WebViewClient sees it in shouldOverrideUrlLoading); without, WeChat's
    // refusal page.
    raw("GET", "pay/h5") { ex, _ ->
        val query = ex.requestURI.rawQuery.orEmpty()
        if (ex.requestHeaders.getFirst("Referer").orEmpty().startsWith(PAY_REFERER) && query.contains("prepay_id=wx")) {
            val link = "weixin://wap/pay?" + URLEncoder.encode(query.replace("prepay_id=", "prepayid=") + "&noncestr=${randomHex(8)}&sign=${randomHex(16)}", "UTF-8")
            ex.responseHeaders.set("Location", link)
            send(ex, 302, ByteArray(0), "text/html; charset=UTF-8")
        } else {
            send(ex, 200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>微信支付</title></head><body><p>商家参数格式有误，请联系商家解决</p></body></html>", "text/html; charset=UTF-8")
        }
    }
}

private fun TestHooks.order(orderId: String) = state.orders.firstOrNull { it.id == orderId } ?: error("no order $orderId")

/** The payment notice: the order is paid (by the channel chosen in do-pay, else Alipay) and waits for the massagist. */
fun TestHooks.markOrderPaid(orderId: String) = synchronized(state) {
    val o = order(orderId)
    server.settle(o)
    check(o.status == "0") { "order $orderId can't be paid: status ${o.status}" }
    o.payId = o.payId.ifEmpty { "1" }
    o.payTime = server.now()
    o.status = "1"
}

/** The payment notice of an add-clock order: its service shows in the order's detail. */
fun TestHooks.markClockOrderPaid(clockOrderId: String) = synchronized(state) {
    val c = state.clockOrders.firstOrNull { it.id == clockOrderId } ?: error("no add-clock order $clockOrderId")
    check(c.payTime == 0L) { "add-clock order $clockOrderId is paid already" }
    c.payId = c.payId.ifEmpty { "1" }
    c.payTime = server.now()
}

/** The massagist takes the paid order: it waits for service (operate 2, start service). */
fun TestHooks.acceptOrder(orderId: String) = synchronized(state) {
    val o = order(orderId)
    check(o.status == "1") { "order $orderId isn't waiting for the massagist: status ${o.status}" }
    o.status = "2"
    o.acceptTime = server.now()
}

/** The paid order is served to its end (accepted, started and finished as needed): it can be commented and invoiced. */
fun TestHooks.serveOrder(orderId: String) = synchronized(state) {
    val o = order(orderId)
    check(o.status in listOf("1", "2", "3")) { "order $orderId can't be served: status ${o.status}" }
    val now = server.now()
    if (o.acceptTime == 0L) o.acceptTime = now
    if (o.startTime == 0L) o.startTime = now
    o.endTime = now
    o.status = "5"
}

/** An unpaid order placed as do-add would, at the user's default address, the first time offered, no coupon: its id. */
fun TestHooks.placeOrder(mobile: String, massageId: String, goodsId: String): String = synchronized(state) {
    val user = state.userByMobile(mobile) ?: error("no user $mobile")
    val first = server.quote(user, massageId, goodsId, "", "", "").days.firstOrNull()?.second?.firstOrNull() ?: error("no service time")
    server.createOrder(user, server.quote(user, massageId, goodsId, "", first.text, ""), "").id
}

/** The user's order ids, newest first. */
fun TestHooks.orderIds(mobile: String): List<String> = synchronized(state) {
    val user = state.userByMobile(mobile)
    state.orders.filter { it.userId == user?.id && !it.deleted }.map { it.id }.sortedByDescending { it.toInt() }
}

/** The order's add-clock order ids, newest first. */
fun TestHooks.clockOrderIds(orderId: String): List<String> = synchronized(state) {
    state.clockOrders.filter { it.orderId == orderId }.map { it.id }.sortedByDescending { it.toInt() }
}
