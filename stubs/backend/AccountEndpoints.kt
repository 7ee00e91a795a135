// Stand-in for the app's backend (part of the Server): account endpoints, api/user/* — SMS code and login, one-key login,
// token refresh, the user centre, feedback and account log-off.
package backend

private val MOBILE = Regex("1[3-9]\\d{9}")

/** A new account for this mobile, with the coupons given on registering. */
fun Server.register(mobile: String, cityName: String, channel: String, phoneType: String): User {
    val user = User(state.nextId(), mobile, "用户${mobile.takeLast(4)}", "1", cityName, channel, phoneType)
    state.users += user
    val today = java.time.Instant.ofEpochMilli(now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
    state.bonusTypes.filter { it.on_register }.forEach {
        state.bonuses += Bonus(state.nextId(), user.id, it.bonus_type_id, today.plusDays(it.valid_days.toLong()).toString())
    }
    return user
}

private fun Call.mobile(): String = need("mobile").also { if (!MOBILE.matches(it)) fail("手机号格式不正确") }

private fun loginAnswer(session: Session, user: User, registered: Boolean) = mapOf(
    "token" to session.token, "refresh_token" to session.refreshToken, "is_register" to if (registered) "1" else "0",
    "user_id" to user.id, "mobile" to user.mobile
)

internal fun Server.accountEndpoints() {
    // The captcha page has been passed (ticket, randstr); the code goes out by "SMS": this server's output.
    post("api/user/get-verify-code") {
        val mobile = mobile()
        if (str("ticket").isBlank() || str("randstr").isBlank()) fail("请先完成图形验证")
        val last = state.verifyCodes[mobile]
        if (last != null && server.now() - last.sentAt < state.config.verify_code_resend_seconds * 1000) fail("验证码已发送，请稍后再试")
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        state.verifyCodes[mobile] = VerifyCode(code, server.now(), server.now() + state.config.verify_code_ttl_seconds * 1000)
        println("[sms] $mobile 验证码 $code")
        message = "验证码已发送"
        mapOf("mobile" to mobile)
    }

    post("api/user/do-login") {
        val mobile = mobile()
        val input = need("verify_code")
        val known = state.userByMobile(mobile)
        if (known != null && known.user_status != "1") fail("该账号已被禁用")
        val sent = state.verifyCodes[mobile] ?: fail("请先获取验证码")
        when {
            sent.expiresAt < server.now() || sent.tries >= state.config.verify_code_max_tries -> {
                state.verifyCodes.remove(mobile)
                fail("验证码已失效，请重新获取")
            }
            sent.code != input -> {
                sent.tries++
                fail("验证码错误")
            }
        }
        state.verifyCodes.remove(mobile)
        val user = known ?: server.register(mobile, str("city_name"), str("channel"), str("phone_type"))
        message = "登录成功"
        loginAnswer(server.issueSession(user), user, known == null)
    }

    // The key the carrier SDK needs to start one-key login.
    post("api/user/get-number-auth") {
        mapOf("secret" to state.config.number_auth_secret)
    }

    // The carrier's token can't be checked here, so one-key login is refused and the app falls back to SMS login.
    post("api/user/one-key-login") {
        need("auth_token")
        fail("本机号码一键登录暂不可用，请使用短信验证码登录")
    }

    // JSON body {"refresh_token":..} plus the signing fields; an unknown or lapsed refresh token answers HTTP 402.
    post("api/user/refresh-token") {
        val refresh = str("refresh_token")
        val session = state.sessions.firstOrNull { it.refreshToken == refresh && refresh.isNotEmpty() }
        if (session == null || session.refreshExpiresAt < server.now() || state.user(session.userId) == null) {
            session?.let { state.sessions.remove(it) }
            throw ApiError(402, "登录已过期，请重新登录", 402)
        }
        server.renew(session)
        mapOf("token" to session.token, "refresh_token" to session.refreshToken)
    }

    post("api/user/center", Auth.USER) {
        mapOf("userInfo" to me.let { mapOf("id" to it.id, "mobile" to it.mobile, "user_nickname" to it.user_nickname, "user_status" to it.user_status) })
    }

    // The account and its sessions, coupons and visits are gone; the mobile may register anew.
    post("api/user/deregister", Auth.USER) {
        val id = me.id
        state.users.remove(me)
        state.sessions.removeAll { it.userId == id }
        state.bonuses.removeAll { it.user_id == id }
        state.history.removeAll { it.userId == id }
        message = "账号已注销"
        mapOf<String, Any>()
    }

    // type_id: 1 malfunction, 2 suggestion, 3 other.
    post("api/user/do-feedback", Auth.USER) {
        val type = need("type_id")
        if (type !in listOf("1", "2", "3")) fail("反馈类型无效")
        val content = need("content")
        if (content.length > 500) fail("反馈内容不能超过500字")
        val feedback = Feedback(state.nextId(), me.id, type, content, server.now())
        state.feedback += feedback
        message = "提交成功"
        mapOf("feedback_id" to feedback.id)
    }
}
