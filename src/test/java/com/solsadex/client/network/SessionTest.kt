/*
 * Drives the app's NetworkModel calls against the test server: login by SMS code, token renewal
 * after a 401, the error when renewal is refused, and the rejection of unsigned parameters. Each
 * call subscribes with a lifecycle owner that stays resumed and lets the phone settle until the
 * observable answers. The assertions then compare what the client cached or received with the
 * sessions the server recorded.
 */
package com.solsadex.client.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.solsadex.client.JobTest
import com.solsadex.client.R
import com.solsadex.client.network.exception.ResponseThrowable
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.utils.CacheUtil
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The app's network layer (NetworkModel, HttpManager with its token header and refresh, the signing) against the
 * backend stand-in: SMS code and login, the token refresh on HTTP 401, the refused refresh, an unsigned request.
 */
class SessionTest : JobTest() {

    /**
     * NetworkModel calls take a lifecycle owner; this one is RESUMED from the start and never
     * changes state.
     */
    private val owner: LifecycleOwner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** Subscribes as a presenter does and lets the phone run until the answer is in: the data or the error. */
    private fun <T : Any> call(observable: Observable<T>): Result<T> {
        // If neither callback has run by the time settle returns, this stays null and the !! below
        // fails the test.
        var result: Result<T>? = null
        observable.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        phone.settle()
        return result!!
    }

    private fun failure(result: Result<*>) = result.exceptionOrNull() as ResponseThrowable

    /**
     * single() throws if the user has no session or more than one, so each test also checks that
     * exactly one exists.
     */
    private fun sessionOf(mobile: String) = server.state.sessions.single { it.userId == server.state.userByMobile(mobile)!!.id }

    @Test
    fun verifyCodeThenLoginWithAWrongAndTheRightCode() {
        val mobile = "13900000077"
        val sent = mutableMapOf("ticket" to "t1", "randstr" to "r1", "type" to "web", "mobile" to mobile).encrypt()
        assertTrue(call(NetworkModel.verifyCaptchaData(sent, owner)).isSuccess)
        // The code the server issued for this mobile is read from its hooks, as the SMS would
        // bring it.
        val code = server.hooks.verifyCode(mobile)!!

        // Picks a code sure to differ from the real one: 111111, or 222222 when the real code is
        // 111111.
        val wrong = (if (code == "111111") "222222" else "111111")
        val refused = failure(call(NetworkModel.login(mutableMapOf("mobile" to mobile, "verify_code" to wrong).encrypt(), owner)))
        assertEquals("验证码错误", refused.msg)

        val login = call(NetworkModel.login(mutableMapOf("mobile" to mobile, "verify_code" to code).encrypt(), owner)).getOrThrow()
        assertEquals(mobile, login.mobile)
        assertEquals("1", login.is_register)
        assertEquals(sessionOf(mobile).token, login.token)
    }

    @Test
    fun http401RefreshesTheTokenAndRetriesTheRequest() {
        loggedIn("13800000001")
        val old = CacheUtil.getTokenData()!!.token
        // The stored token is now refused with 401, yet the call must succeed, and the cached pair
        // must be new and match the server's session.
        server.hooks.expireTokens("13800000001")
        val user = call(NetworkModel.getUserData(owner)).getOrThrow()
        assertEquals("13800000001", user.userInfo?.mobile)
        val renewed = CacheUtil.getTokenData()!!
        assertNotEquals(old, renewed.token)
        assertEquals(sessionOf("13800000001").token, renewed.token)
        assertEquals(sessionOf("13800000001").refreshToken, renewed.refresh_token)
    }

    @Test
    fun refusedRefreshEndsInTheLoginTimeout401() {
        loggedIn("13800000001")
        // With the sessions gone the refresh itself is refused, so the error surfaces as 401 with
        // the token_overdue text.
        server.hooks.dropSessions("13800000001")
        val refused = failure(call(NetworkModel.getUserData(owner)))
        assertEquals(401, refused.code)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.token_overdue), refused.msg)
    }

    @Test
    fun unsignedRequestIsRefused() {
        // The map is sent without encrypt(), so it carries no signature; the server refuses it and
        // creates no user.
        val refused = failure(call(NetworkModel.login(mapOf("mobile" to "13900000077", "verify_code" to "123456"), owner)))
        assertTrue(refused.msg, refused.msg.startsWith("请求未签名"))
        assertTrue("nobody signed in", server.state.userByMobile("13900000077") == null)
    }
}
