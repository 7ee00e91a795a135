// Stand-in for the app's backend, the booking API that network/api/ApiService.kt calls (and the Qiniu upload host),
// which can't be had here: a small HTTP server on 127.0.0.1 keeping its state in memory, seeded from stubs/backend/seed.json.
// Form-encoded POSTs at the RequestUrl paths, answered {"code":200,"message":..,"data":..}; endpoints come in by area
// (AccountEndpoints.kt, IndexEndpoints.kt, UploadEndpoints.kt, HomeEndpoints.kt, DetailEndpoints.kt, ...).
// Start on its own: backend.ServerKt [port] [seed file].
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.Executors

/** Who may call an endpoint: anyone; a signed-in user (a missing or unknown token answers HTTP 401); anyone, with the user if a token is sent. */
enum class Auth { NONE, USER, OPTIONAL }

/** A refusal: the envelope's code and message; http is the status line (401 and 402 drive the app's token refresh). */
class ApiError(val code: Int, message: String, val http: Int = 200) : Exception(message)

fun fail(message: String, code: Int = 400): Nothing = throw ApiError(code, message)

/** One request as an endpoint sees it: the form (or JSON) fields, the token header and the user it names. */
class Call(val server: Server, val params: Map<String, String>, val token: String, val user: User?) {
    val state get() = server.state

    /** The success message of the envelope. */
    var message = "success"

    /** The signed-in user (only on Auth.USER endpoints is it sure to be there). */
    val me: User get() = user ?: throw ApiError(401, "请先登录", 401)

    fun str(name: String) = params[name].orEmpty()

    fun need(name: String): String = params[name]?.takeIf { it.isNotBlank() } ?: fail("缺少参数：$name")

    fun int(name: String, default: Int): Int = params[name]?.let { it.toIntOrNull() ?: fail("参数 $name 无效") } ?: default

    /** The list envelope: items cut by page and page_size, with the pager the app's PagerBean reads. */
    fun <T> paged(items: List<T>, row: (T) -> Any = { it as Any }): Map<String, Any> {
        val page = int("page", 1)
        val size = int("page_size", 10)
        if (page < 1 || size < 1) fail("分页参数无效")
        val totalPage = maxOf(1, (items.size + size - 1) / size)
        return mapOf(
            "lists" to items.drop((page - 1) * size).take(size).map(row),
            "pager" to mapOf("page" to page, "page_size" to size, "total_page" to totalPage, "total_count" to items.size)
        )
    }
}

class Route(val path: String, val auth: Auth, val handler: Call.() -> Any)

class Server(seed: Seed = Seed.load(), private val wantedPort: Int = 0, private val verbose: Boolean = false) {
    val state = State(seed)
    val hooks = TestHooks(this)
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = HashMap<String, Route>()
    private val raws = mutableListOf<Triple<String, String, (HttpExchange, String) -> Unit>>()
    private var http: HttpServer? = null
    private val random = SecureRandom()
    internal var clockOffset = 0L

    init {
        accountEndpoints()
        indexEndpoints()
        uploadEndpoints()
        homeEndpoints()
        detailEndpoints()
    }

    /** Adds an API endpoint: a form POST at path (a RequestUrl, e.g. "api/user/center"); the handler returns the envelope's data. */
    fun post(path: String, auth: Auth = Auth.NONE, handler: Call.() -> Any) {
        routes[path] = Route(path, auth, handler)
    }

    /** Adds a plain HTTP handler outside the API envelope (e.g. the upload host): path is exact, or a prefix if it ends
     *  with "/"; the handler gets the rest of the path. */
    fun raw(method: String, path: String, handler: (HttpExchange, String) -> Unit) {
        raws += Triple(method, path, handler)
    }

    val port: Int get() = http?.address?.port ?: error("server not started")

    /** The base URL to point the app at (ends with "/"). */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** An absolute URL for a stored file key (seed media keys too); full URLs stay as they are. */
    fun url(key: String) = if (key.isEmpty() || key.startsWith("http")) key else "${baseUrl}files/$key"

    fun now() = System.currentTimeMillis() + clockOffset

    fun randomHex(bytes: Int = 16) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun start(): Server {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0)
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        try {
            val raw = raws.firstOrNull { (m, p) -> m == ex.requestMethod && (path == p || p.endsWith("/") && path.startsWith(p)) }
            when {
                raw != null -> synchronized(state) { raw.third(ex, path.removePrefix(raw.second)) }
                routes[path] == null -> send(ex, 404, envelope(404, "接口不存在：$path"))
                ex.requestMethod != "POST" -> send(ex, 405, envelope(405, "请用 POST 请求"))
                else -> api(ex, routes.getValue(path))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, envelope(500, "服务器错误：${e.message}"))
        }
    }

    private fun api(ex: HttpExchange, route: Route) {
        val params = readParams(ex)
        val token = ex.requestHeaders.getFirst("token").orEmpty()
        val (status, body) = synchronized(state) {
            try {
                checkSigned(params)
                val call = Call(this, params, token, authenticate(route.auth, token))
                val data = route.handler(call)
                200 to envelope(200, call.message, data)
            } catch (e: ApiError) {
                e.http to envelope(e.code, e.message.orEmpty())
            }
        }
        if (verbose) println("[backend] ${route.path} ${params - "sign"} -> $status $body")
        send(ex, status, body)
    }

    private fun readParams(ex: HttpExchange): Map<String, String> {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")) {
            val json = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull() ?: return emptyMap()
            return json.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
        }
        return text.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    /** Every request carries the fields encrypt() adds; sign_key must list the signed keys, sign must be one RSA-2048 block. */
    private fun checkSigned(p: Map<String, String>) {
        val missing = SIGN_FIELDS.filter { p[it].isNullOrBlank() }
        if (missing.isNotEmpty()) fail("请求未签名，缺少参数：${missing.joinToString()}")
        if (p.getValue("timestamp").toLongOrNull() == null) fail("签名参数 timestamp 无效")
        val signed = p.filterKeys { it != "sign_key" }.toSortedMap().filter { (k, v) -> k == "timestamp" || v.length < 10 }
        if (p["sign_key"] != signed.keys.joinToString("") { "$it|" }) fail("签名校验失败：sign_key 与参数不符")
        val sign = runCatching { Base64.getMimeDecoder().decode(p["sign"]) }.getOrNull()
        if (sign?.size != 256) fail("签名校验失败：sign 无效")
    }

    private fun authenticate(auth: Auth, token: String): User? {
        if (auth == Auth.NONE || (auth == Auth.OPTIONAL && token.isEmpty())) return null
        val session = state.sessions.firstOrNull { it.token == token && token.isNotEmpty() && it.expiresAt > now() }
        return state.user(session?.userId) ?: throw ApiError(401, "登录已失效，请重新登录", 401)
    }

    /** Signs the user in: a new token pair. */
    fun issueSession(user: User): Session {
        val session = Session(randomHex(), randomHex(), user.id, 0, 0)
        renew(session)
        state.sessions += session
        return session
    }

    /** New token pair for a session; the old pair stops working. */
    fun renew(session: Session) {
        session.token = randomHex()
        session.refreshToken = randomHex()
        session.expiresAt = now() + state.config.token_ttl_seconds * 1000
        session.refreshExpiresAt = now() + state.config.refresh_ttl_seconds * 1000
    }

    fun envelope(code: Int, message: String, data: Any? = null): String =
        gson.toJson(linkedMapOf("code" to code, "message" to message, "data" to data))

    fun send(ex: HttpExchange, status: Int, body: String, contentType: String = "application/json; charset=UTF-8") =
        send(ex, status, body.toByteArray(Charsets.UTF_8), contentType)

    fun send(ex: HttpExchange, status: Int, body: ByteArray, contentType: String) {
        ex.responseHeaders.set("Content-Type", contentType)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    companion object {
        /** The signing fields encrypt() adds (network/request/RequestMapEncryptExtension.kt). */
        val SIGN_FIELDS = listOf("timestamp", "device", "version", "app_version", "sign", "sign_key")
    }
}

/**
 * Test-only calls on the running server, for what a test can't do through the app (read the SMS, pass time, end sessions).
 * Each area adds its own as extension functions next to its endpoints, e.g. `fun TestHooks.markOrderPaid(orderId: String)`.
 */
class TestHooks(val server: Server) {
    val state get() = server.state

    /** The last verify code sent to this mobile, as the SMS would deliver it. */
    fun verifyCode(mobile: String): String? = synchronized(state) { state.verifyCodes[mobile]?.code }

    /** Moves the server's clock on (codes, tokens and upload grants expire by it). */
    fun advanceTime(seconds: Long) = synchronized(state) { server.clockOffset += seconds * 1000 }

    /** The user's tokens lapse; their refresh tokens still work (the next call answers 401 and the app refreshes). */
    fun expireTokens(mobile: String) = synchronized(state) {
        state.sessions.filter { it.userId == state.userByMobile(mobile)?.id }.forEach { it.expiresAt = 0 }
    }

    /** The user's sessions are gone, refresh tokens included (a refresh answers 402). */
    fun dropSessions(mobile: String) = synchronized(state) {
        state.sessions.removeAll { it.userId == state.userByMobile(mobile)?.id }
    }

    /** Signs a mobile in without the SMS step (registering it if new): token to refresh_token. */
    fun login(mobile: String): Pair<String, String> = synchronized(state) {
        val session = server.issueSession(state.userByMobile(mobile) ?: server.register(mobile, "", "", ""))
        session.token to session.refreshToken
    }

    /** A file stored by the upload host under its key. */
    fun file(key: String): ByteArray? = synchronized(state) { state.files[key]?.bytes }
}

/** Starts the server on its own: args [port (0 = a free one)] [seed file]. It prints its base URL and the SMS it sends. */
fun main(args: Array<String>) {
    val seed = args.getOrNull(1)?.let { Seed.load(it) } ?: Seed.load()
    val server = Server(seed, args.getOrNull(0)?.toInt() ?: 0, verbose = true).start()
    println("[backend] listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
