package com.solsadex.client.enevt

/**
 * 登录失效
 */
class LoginTimeoutMessageEvent : MessageEvent()
