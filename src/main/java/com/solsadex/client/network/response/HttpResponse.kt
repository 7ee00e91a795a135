package com.solsadex.client.network.response

/**
 * 服务器统一返回格式：code 为 200 时 data 为结果，其它 code 时 message 为错误信息。
 * Every field has a default, so Gson builds it through the no-argument constructor and a missing
 * field keeps its default.
 */
data class HttpResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
)
