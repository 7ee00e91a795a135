package com.solsadex.client

import backend.Server
import com.solsadex.client.console.Phone
import com.solsadex.client.ui.login.bean.LoginSuccessBean
import com.solsadex.client.utils.LoginUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A job test: the backend stand-in on 127.0.0.1 with the app's base URL pointed at it, and the phone that drives the
 * app (see console/Phone.kt).
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    lateinit var server: Server
    lateinit var phone: Phone

    @Before
    fun startServer() {
        server = Server().start()
        System.setProperty("onsite.base_url", server.baseUrl)
        phone = Phone()
    }

    @After
    fun stopServer() {
        // The phone closes first, while the server it talks to is still running.
        phone.close()
        server.stop()
    }

    /** Signs in as the app does after a login answer, with a session the server issued for this mobile. */
    fun loggedIn(mobile: String = "13800000001") {
        // The session comes from the server itself, so the server accepts its token.
        val (token, refreshToken) = server.hooks.login(mobile)
        LoginUtil.login(LoginSuccessBean(token = token, refresh_token = refreshToken, mobile = mobile))
    }
}
