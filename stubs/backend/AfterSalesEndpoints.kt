// Stand-in for the app's backend (part of the Server): after-sales on a paid order — refund (api/user-refund/apply-refund,
// do-refund, revoke-refund), complaint with the files uploaded through get-upload-auth (api/user-complaint/apply-complaint,
// do-complaint, revoke), comment (api/user-comment/do-comment) and invoice (api/user-invoice/do-invoice). Each changes the
// order's status and flags (OrderEndpoints' orderFlags); the merchant's answers come by TestHooks.
package backend

import com.google.gson.JsonParser
import java.net.URLDecoder

val REFUND_REASONS = listOf(
    "1" to "计划有变，不需要了", "2" to "信息填写错误，重新下单", "3" to "技师迟迟未接单",
    "4" to "技师无法按时上门", "5" to "重复下单", "6" to "其他原因"
)

val COMPLAINT_TYPES = listOf(
    "1" to "服务态度差", "2" to "技师迟到或爽约", "3" to "服务质量不满意",
    "4" to "技师与展示信息不符", "5" to "额外收费", "6" to "其他问题"
)

private val TAX_NUMBER = Regex("[0-9A-Z]{15,20}")
private val EMAIL = Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")

private fun Call.canRefund(o: Order) {
    if (server.orderFlags(o)["can_back"] != "1") fail(when (o.status) {
        "0", "7" -> "订单未支付，无需退款"
        "4" -> "退款申请正在处理中"
        "6" -> "订单已退款"
        else -> "服务已开始，不能申请退款，如有问题请联系客服"
    })
}

private fun Call.canComplain(o: Order) {
    when (server.orderFlags(o)["complaint_status"]) {
        "0" -> fail("订单未支付，暂不能投诉")
        "2" -> fail("该订单的投诉正在处理中")
        "3" -> fail("该订单的投诉已处理完成")
    }
}

/** files: the JSON list [{"file_url": key, "file_type": "image"|"video"}], URL-encoded once more by the app. */
private fun Call.complaintFiles(order: Order): List<ComplaintFile> {
    val raw = str("files")
    if (raw.isBlank()) return listOf()
    val json = if (raw.trimStart().startsWith("[")) raw else URLDecoder.decode(raw, "UTF-8")
    val files = runCatching {
        JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }
            .map { ComplaintFile(it.get("file_url").asString, it.get("file_type").asString) }
    }.getOrNull() ?: fail("附件参数无效")
    if (files.any { it.type != "image" && it.type != "video" }) fail("附件类型无效")
    if (files.count { it.type == "image" } > 3 || files.count { it.type == "video" } > 1) fail("最多上传3张图片和1个视频")
    val used = state.complaints.flatMap { c -> c.files.map { it.key } }
    files.forEach { f ->
        val grant = state.uploadGrants.values.firstOrNull { it.key == f.key }
        if (grant == null || grant.userId != me.id || grant.serviceType != "order_complaint" || grant.serviceId != order.id) fail("附件无效")
        if (state.files[f.key] == null) fail("附件未上传完成，请重新上传")
        if (f.key in used || files.count { it.key == f.key } > 1) fail("附件重复提交")
    }
    return files
}

internal fun Server.afterSalesEndpoints() {
    post("api/user-refund/apply-refund", Auth.USER) {
        val o = myOrder()
        canRefund(o)
        mapOf(
            "goodsInfo" to server.goodsInfo(o), "baseInfo" to mapOf("order_amount" to money(o.amount)),
            "reasonLists" to REFUND_REASONS.map { mapOf("id" to it.first, "name" to it.second) }
        )
    }

    // back_reason: a reason id; "6" (other) needs refund_remark. The order waits for the merchant (TestHooks.approveRefund).
    post("api/user-refund/do-refund", Auth.USER) {
        val o = myOrder()
        canRefund(o)
        val reason = need("back_reason")
        if (REFUND_REASONS.none { it.first == reason }) fail("退款原因无效")
        val remark = str("refund_remark").trim()
        if (reason == "6" && remark.isEmpty()) fail("请填写退款说明")
        if (remark.length > 200) fail("退款说明不能超过200字")
        val refund = Refund(state.nextId(), me.id, o.id, reason, remark, o.amount, server.now())
        state.refunds += refund
        o.statusBeforeRefund = o.status
        o.status = "4"
        message = "退款申请已提交"
        mapOf("back_id" to refund.id)
    }

    post("api/user-refund/revoke-refund", Auth.USER) {
        val id = need("back_id")
        val refund = state.refunds.firstOrNull { it.id == id && it.userId == me.id } ?: fail("退款申请不存在")
        if (refund.status != "5") fail("退款申请已处理，不能取消")
        refund.status = "3"
        refund.doneTime = server.now()
        state.orders.first { it.id == refund.orderId }.let { it.status = it.statusBeforeRefund }
        message = "已取消退款申请"
        mapOf<String, Any>()
    }

    post("api/user-complaint/apply-complaint", Auth.USER) {
        canComplain(myOrder())
        mapOf("typeLists" to COMPLAINT_TYPES.map { mapOf("type_id" to it.first, "type_name" to it.second) })
    }

    // files: keys the user got from get-upload-auth for this order (order_complaint) and uploaded.
    post("api/user-complaint/do-complaint", Auth.USER) {
        val o = myOrder()
        canComplain(o)
        val type = need("type_id")
        if (COMPLAINT_TYPES.none { it.first == type }) fail("投诉类型无效")
        val desc = need("desc").trim()
        if (desc.length > 500) fail("投诉内容不能超过500字")
        val files = complaintFiles(o)
        val complaint = Complaint(state.nextId(), me.id, o.id, type, desc, files, server.now())
        state.complaints += complaint
        message = "投诉已提交"
        mapOf("id" to complaint.id)
    }

    // id: the complaint; only one still processing can be revoked, and the order may be complained about again.
    post("api/user-complaint/revoke", Auth.USER) {
        val id = need("id")
        val complaint = state.complaints.firstOrNull { it.id == id && it.userId == me.id } ?: fail("投诉不存在")
        if (complaint.status != "1") fail(if (complaint.status == "3") "投诉已撤销" else "投诉已处理，不能撤销")
        complaint.status = "3"
        message = "撤销成功"
        mapOf<String, Any>()
    }

    // score: 5 good, 3 middling, 2 bad (any of 1..5).
    post("api/user-comment/do-comment", Auth.USER) {
        val o = myOrder()
        if (o.commented) fail("该订单已评价")
        if (o.status != "5") fail("服务完成后才可评价")
        val score = need("score").toIntOrNull()?.takeIf { it in 1..5 } ?: fail("评分无效")
        val content = need("content").trim()
        if (content.length > 500) fail("评价内容不能超过500字")
        val comment = Comment(state.nextId(), me.id, o.id, score, content, server.now())
        state.comments += comment
        o.commented = true
        message = "评价成功"
        mapOf("comment_id" to comment.id)
    }

    post("api/user-invoice/do-invoice", Auth.USER) {
        val o = myOrder()
        if (o.invoiced) fail("该订单已申请开票")
        if (o.status != "5") fail("服务完成后才可申请开票")
        val company = need("company_name").trim()
        if (company.length > 100) fail("单位名称过长")
        val tax = need("tax_number").trim().uppercase()
        if (!TAX_NUMBER.matches(tax)) fail("纳税人识别号格式不正确")
        val email = need("email").trim()
        if (!EMAIL.matches(email)) fail("邮箱格式不正确")
        val invoice = Invoice(state.nextId(), me.id, o.id, company, tax, email, server.now())
        state.invoices += invoice
        o.invoiced = true
        message = "申请已提交，电子发票将发送至您的邮箱"
        mapOf("invoice_id" to invoice.id)
    }
}

/** The merchant refunds the order's refund in progress: the order is refunded. */
fun TestHooks.approveRefund(orderId: String) = synchronized(state) {
    val refund = state.refunds.lastOrNull { it.orderId == orderId && it.status == "5" } ?: error("no refund in progress for order $orderId")
    refund.status = "4"
    refund.doneTime = server.now()
    state.orders.first { it.id == orderId }.status = "6"
}

/** The platform answers the order's complaint in progress: it is done (complaint_status 3, view). */
fun TestHooks.replyComplaint(orderId: String, opinion: String) = synchronized(state) {
    val complaint = state.complaints.lastOrNull { it.orderId == orderId && it.status == "1" } ?: error("no complaint in progress for order $orderId")
    complaint.status = "2"
    complaint.replyTime = server.now()
    complaint.replyOpinion = opinion
}
