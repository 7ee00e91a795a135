/*
 * Logs each request and its response through the logger function, and times the network round trip
 * between them. The level is read once per call. NONE passes the request straight through, BASIC
 * logs only the request and status lines, HEADERS adds every header, and BODY also adds the
 * bodies. level() can be called from any thread and returns the interceptor for chaining.
 */
package com.solsadex.client.network.interceptor

import com.solsadex.client.app.NetworkConstant
import com.solsadex.client.utils.LogUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志：按 level 打印请求行、请求头和请求体，以及响应行、响应头和响应体，经由 LogUtil 输出。
 * The response body is read through peekBody, so the caller still gets the whole body.
 */
class HttpLoggingInterceptor(
    private val logger: (message: String) -> Unit = { LogUtil.d("${NetworkConstant.DEBUG_TAG}: $it") }
) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    // Volatile so that a level set on one thread is seen by calls running on other threads; it
    // starts at NONE, so nothing is logged until level() is called.
    @Volatile
    private var level = Level.NONE

    fun level(level: Level): HttpLoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Copied into a local so that a level change mid-call cannot log the request at one level
        // and the response at another.
        val level = this.level
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val logHeaders = level == Level.HEADERS || level == Level.BODY
        val logBody = level == Level.BODY

        logger("--> ${request.method} ${request.url}")
        if (logHeaders) {
            request.headers.forEach { (name, value) -> logger("$name: $value") }
        }
        val requestBody = request.body
        // Duplex and one-shot bodies are skipped because writing them into the buffer would
        // consume what the real call still has to send.
        if (logBody && requestBody != null && !requestBody.isDuplex() && !requestBody.isOneShot()) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            logger(buffer.readUtf8())
        }
        logger("--> END ${request.method}")

        val startNs = System.nanoTime()
        // A failed call is logged and the same exception is rethrown, so callers see the failure
        // unchanged.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger("<-- HTTP FAILED: $e")
            throw e
        }
        // Measures only the chain.proceed step; for example, 250000000 ns elapsed is logged as
        // 250ms.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logger("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (logHeaders) {
            response.headers.forEach { (name, value) -> logger("$name: $value") }
        }
        if (logBody) {
            // 最多打印 1MB，下载文件时不把整个文件读进内存
            logger(response.peekBody(1024 * 1024L).string())
        }
        logger("<-- END HTTP")
        return response
    }
}
