// Stand-in for the app's backend (part of the Server): uploads. api/user/get-upload-auth hands out one token and key
// per file; this server's root then plays the Qiniu upload host the Qiniu SDK posts its multipart form to (token, key,
// crc32, file), stores the file under its key and answers {"key","hash"}; files/<key> serves stored files back, and the
// seed's media keys (media/...) as a plain picture, the seed carrying no image files.
package backend

import com.sun.net.httpserver.HttpExchange
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.security.MessageDigest
import java.util.Base64
import java.util.zip.CRC32

private class Part(val filename: String?, val contentType: String, val bytes: ByteArray) {
    val text get() = bytes.toString(Charsets.UTF_8)
}

/** The parts of a multipart/form-data body by field name. */
private fun multipart(ex: HttpExchange): Map<String, Part> {
    val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) return emptyMap()
    val body = ex.requestBody.readBytes()
    val mark = "--$boundary".toByteArray()
    val parts = HashMap<String, Part>()
    var at = indexOf(body, mark, 0)
    while (at >= 0) {
        val start = at + mark.size + 2 // past the boundary and its CRLF
        val next = indexOf(body, mark, start)
        if (next < 0) break
        val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        if (headEnd in 0 until next) {
            val head = String(body, start, headEnd - start, Charsets.UTF_8)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            if (name != null) parts[name] = Part(filename, type, body.copyOfRange(headEnd + 4, next - 2))
        }
        at = next
    }
    return parts
}

private fun indexOf(data: ByteArray, what: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - what.size) {
        for (j in what.indices) if (data[i + j] != what[j]) continue@outer
        return i
    }
    return -1
}

/** Qiniu's etag of the content: sha1 of each 4 MB block, urlsafe base64 with a one-byte prefix. */
private fun etag(bytes: ByteArray): String {
    val blocks = (0 until maxOf(1, (bytes.size + (1 shl 22) - 1) shr 22)).map {
        MessageDigest.getInstance("SHA-1").digest(bytes.copyOfRange(it shl 22, minOf(bytes.size, (it + 1) shl 22)))
    }
    val digest = if (blocks.size == 1) byteArrayOf(0x16) + blocks[0]
    else byteArrayOf(0x96.toByte()) + MessageDigest.getInstance("SHA-1").digest(blocks.reduce { a, b -> a + b })
    return Base64.getUrlEncoder().encodeToString(digest)
}

internal fun Server.uploadEndpoints() {
    // service_type/service_id name what the files belong to (order_complaint and the order id); num is the file count.
    post("api/user/get-upload-auth", Auth.USER) {
        val type = need("service_type")
        val id = need("service_id")
        val num = int("num", 0)
        if (num !in 1..state.config.upload_max_files) fail("上传文件数量无效")
        val deadline = server.now() + state.config.upload_ttl_seconds * 1000
        val lists = (1..num).map {
            val key = "$type/$id/${server.randomHex(8)}"
            // Qiniu's token form, which the SDK parses: access key, signature, urlsafe-base64 policy with scope and deadline.
            val policy = server.gson.toJson(mapOf("scope" to "stand-in:$key", "deadline" to deadline / 1000))
            // The middle part is random hex, not the HMAC-SHA1 signature a real Qiniu upload token
            // carries. This host never checks it: it accepts a token only by finding it among the
            // grants it handed out.
            val token = "stand-in:${server.randomHex(10)}:" + Base64.getUrlEncoder().encodeToString(policy.toByteArray())
            state.uploadGrants[token] = UploadGrant(token, key, me.id, type, id, deadline)
            mapOf("token" to token, "key" to key)
        }
        mapOf("lists" to lists)
    }

    // The upload host: answers as Qiniu does, a JSON body with an X-Reqid header; refusals as {"error": ..}.
    raw("POST", "") { ex, _ ->
        ex.responseHeaders.set("X-Reqid", randomHex(8))
        val form = multipart(ex)
        val grant = state.uploadGrants[form["token"]?.text]
        val file = form["file"]
        val crc = form["crc32"]?.text
        val refusal = when {
            grant == null -> 401 to "bad token"
            grant.deadline < now() -> 401 to "expired token"
            form["key"]?.text != grant.key -> 403 to "key doesn't match with scope"
            grant.used -> 614 to "file exists"
            file == null -> 400 to "file is empty"
            crc != null && crc != CRC32().apply { update(file.bytes) }.value.toString() -> 406 to "crc32 not match"
            else -> null
        }
        if (refusal != null) send(ex, refusal.first, gson.toJson(mapOf("error" to refusal.second)), "application/json")
        else {
            grant!!.used = true
            state.files[grant.key] = StoredFile(grant.key, file!!.bytes, file.contentType, grant)
            send(ex, 200, gson.toJson(mapOf("key" to grant.key, "hash" to etag(file.bytes))), "application/json")
        }
    }

    raw("GET", "files/") { ex, key ->
        val file = state.files[key]
        when {
            file != null -> send(ex, 200, file.bytes, file.contentType)
            key.startsWith("media/") -> send(ex, 200, mediaPicture, "image/png")
            else -> send(ex, 404, ByteArray(0), "text/plain")
        }
    }
}

/** The picture a seed media key serves: a plain grey square (PNG). */
private val mediaPicture: ByteArray by lazy {
    val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = Color(0xDDDDDD); fillRect(0, 0, 96, 96); dispose() }
    ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
