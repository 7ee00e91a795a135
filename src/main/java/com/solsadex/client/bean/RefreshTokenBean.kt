package com.solsadex.client.bean

/**
 * code	返回编码
OK
message	错误消息
success
data
 */
data class RefreshTokenBean(
    val code: String,
    val message: String,
    val data: TokenBean
)
