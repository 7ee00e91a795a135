package com.solsadex.client.enevt

/**
 * 到家服务发生改变
 */
class ServiceTimeChangeMessageEvent(
    val time: String
) : MessageEvent()
