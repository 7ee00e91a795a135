package com.solsadex.client.ui.mine

import backend.markOrderPaid
import backend.placeOrder
import backend.serveOrder
import com.solsadex.client.JobTest
import com.solsadex.client.network.HttpManager
import com.solsadex.client.network.request.encrypt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// What the signed-in user did on the order screens, made through the app's own calls as those screens' forms make
// them: the records the Mine tab's comment, complaint and refund lists show.

/** A paid order of massagist 11's first service (中式全身推拿), served to its end when asked. */
fun JobTest.paidOrder(served: Boolean = false, mobile: String = "13800000001"): String =
    server.hooks.placeOrder(mobile, "11", "1").also {
        // Paid first, then served to its end only when asked.
        server.hooks.markOrderPaid(it)
        if (served) server.hooks.serveOrder(it)
    }

/**
 * A getter, so each call takes HttpManager's service at the time of the call.
 */
private val api get() = HttpManager.getService()

fun comment(orderId: String, content: String, score: Int = 5) {
    // blockingFirst waits for the answer, so the comment exists before the test goes on.
    api.makeComment(mapOf("order_id" to orderId, "score" to score.toString(), "content" to content).encrypt()).blockingFirst()
}

fun askRefund(orderId: String) {
    // Reason "1" with no remark.
    api.submitApplyRefund(mapOf("order_id" to orderId, "back_reason" to "1", "refund_remark" to "").encrypt()).blockingFirst()
}

/** A complaint (type 1, 服务态度差), its files (name to "image" or "video") uploaded first as the complaint form does. */
fun JobTest.complain(orderId: String, desc: String, files: List<Pair<String, String>> = listOf()) {
    // Without files no upload grant is asked for, and files is sent as "".
    val keys = if (files.isEmpty()) listOf() else api.getUploadData(
        mapOf("service_type" to "order_complaint", "service_id" to orderId, "num" to files.size.toString()).encrypt()
    ).blockingFirst().data!!.lists!!.mapIndexed { i, grant ->
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", grant.token!!).addFormDataPart("key", grant.key!!)
            .addFormDataPart("file", files[i].first, files[i].first.toByteArray().toRequestBody("application/octet-stream".toMediaType()))
            .build()
        // Grant i goes with file i; the file's bytes are its name. The response is closed to free
        // the connection.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl).post(body).build()).execute().close()
        grant.key!!
    }
    // Two files give
    // [{"file_url":"k1","file_type":"image"},{"file_url":"k2","file_type":"video"}].
    val json = keys.mapIndexed { i, key -> """{"file_url":"$key","file_type":"${files[i].second}"}""" }.joinToString(",", "[", "]")
    api.submitComplaint(
        mapOf("order_id" to orderId, "type_id" to "1", "desc" to desc, "files" to if (files.isEmpty()) "" else json).encrypt()
    ).blockingFirst()
}
