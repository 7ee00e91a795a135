package com.solsadex.client.enevt

/**
 * 登录消息
 */
class LoginSuccessMessageEvent(
        val isRegister: Boolean
) : MessageEvent()
