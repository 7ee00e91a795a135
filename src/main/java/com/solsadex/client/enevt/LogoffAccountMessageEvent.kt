package com.solsadex.client.enevt

/**
 * 注销账号
 */
class LogoffAccountMessageEvent : MessageEvent()
