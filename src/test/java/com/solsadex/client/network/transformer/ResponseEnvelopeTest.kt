/*
 * Runs the network stack with no server behind it. An OkHttp interceptor returns a fixed status
 * and body, and Retrofit parses the body with ExGsonConverterFactory into HttpResponse<TokenBean>.
 * ErrorTransformer then either hands on the data or turns the answer into a ResponseThrowable. The
 * last test adds subscribeDefault on a Robolectric activity and watches the ErrorDialog, the login
 * status and the LoginTimeoutMessageEvent posts gathered through EventBus. ContextUtil and MMKV
 * are set up and EventBus registration is done before each test, and the registration is removed
 * after it.
 */
package com.solsadex.client.network.transformer

import android.app.Activity
import android.app.Application
import android.widget.TextView
import com.solsadex.client.R
import com.solsadex.client.bean.TokenBean
import com.solsadex.client.enevt.LoginTimeoutMessageEvent
import com.solsadex.client.network.exception.ResponseThrowable
import com.solsadex.client.network.factory.ExGsonConverterFactory
import com.solsadex.client.network.response.HttpResponse
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.ContextUtil
import com.solsadex.client.utils.LoginUtil
import com.solsadex.client.widget.dialog.ErrorDialog
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET

/**
 * The server's envelope {code, message, data} as the app reads it: Retrofit with ExGsonConverterFactory, then
 * ErrorTransformer, then the subscribe helpers. Each answer is served by an interceptor, without a socket, and the
 * calls run synchronously (the app switches threads in DefaultTransformer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseEnvelopeTest {

    /**
     * The path is never served; the interceptor answers every request whatever its URL.
     */
    interface Api {
        @GET("api/test")
        fun get(): Observable<HttpResponse<TokenBean>>
    }

    /**
     * Filled by onLoginTimeout. JUnit makes a new instance per test, so the list only ever holds
     * the current test's events.
     */
    private val loginTimeouts = mutableListOf<LoginTimeoutMessageEvent>()

    /**
     * EventBus's default thread mode delivers on the posting thread, so the list is already filled
     * when the subscribe call returns.
     */
    @Subscribe
    fun onLoginTimeout(event: LoginTimeoutMessageEvent) {
        loginTimeouts += event
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ContextUtil.setContext(app)
        // MMKV must be initialised before its first use, so this runs before any request is made.
        MMKV.initialize(app)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Without this, the default EventBus would keep this instance and go on delivering events
        // to it during later tests.
        EventBus.getDefault().unregister(this)
    }

    /** The data of the answer [body] sent with HTTP [status], through the converter and ErrorTransformer. */
    private fun answer(body: String, status: Int = 200): Observable<TokenBean> {
        // The interceptor never calls chain.proceed, so no socket opens; the response is built
        // directly from the status and body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("status $status")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // With createSynchronous the call runs on the subscribing thread, so results and errors
        // arrive before subscribe returns.
        return Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(ExGsonConverterFactory.create())
            .build().create(Api::class.java).get()
            .compose(ErrorTransformer())
    }

    private fun error(body: String, status: Int = 200): ResponseThrowable {
        var error: Throwable? = null
        // The error is already set when subscribe returns, thanks to the synchronous adapter. The
        // cast fails if no error came or if the error is not a ResponseThrowable.
        answer(body, status).subscribe({}, { error = it })
        return error as ResponseThrowable
    }

    @Test
    fun code200WithDataHandsOnTheData() {
        // TokenBean is compared as a whole, so mobile must come out as an empty string when the
        // JSON leaves it out.
        answer("""{"code":200,"message":"ok","data":{"token":"t1","refresh_token":"r1","user_id":"7"}}""").test()
            .assertValue(TokenBean(token = "t1", refresh_token = "r1", user_id = "7", mobile = ""))
    }

    @Test
    fun anotherCodeOrMissingDataBecomesTheErrorWithTheServersMessage() {
        val refused = error("""{"code":4001,"message":"验证码错误","data":{"field":"code"}}""")
        assertEquals(4001, refused.code)
        assertEquals("验证码错误", refused.msg)
        assertEquals("""{"field":"code"}""", refused.errorData)

        // Code 200 with null data is still an error, and it carries code 200 and the server's
        // message.
        val empty = error("""{"code":200,"message":"ok","data":null}""")
        assertEquals(200, empty.code)
        assertEquals("ok", empty.msg)

        // A body that is not JSON fails in the converter and ends with the parse-failure code
        // 6001.
        assertEquals(6001, error("<html>502 Bad Gateway</html>").code)
    }

    @Test
    fun codes401And402EndInTheLoginTimeoutPath() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // There are three routes to a login timeout: code 401 or code 402 inside an HTTP 200
        // envelope, and a bare HTTP 402 with an empty body.
        val answers = listOf(
            """{"code":401,"message":"登录已失效","data":null}""" to 200,
            """{"code":402,"message":"登录已失效","data":null}""" to 200,
            "" to 402
        )
        answers.forEachIndexed { index, (body, status) ->
            CacheUtil.tokenData = TokenBean(token = "t1", refresh_token = "r1")
            var failed: Int? = null
            answer(body, status).subscribeDefault(activity, onSuccess = {}, onFailed = { code, _ -> failed = code })
            assertNull("login timeout is not handed to onFailed", failed)
            val dialog = ShadowDialog.getLatestDialog() as ErrorDialog
            assertTrue(dialog.isShowing)
            assertEquals(
                activity.getString(R.string.login_timeout_tips),
                dialog.findViewById<TextView>(R.id.tv_tips_content)?.text.toString()
            )
            dialog.dismiss()
            assertFalse("logged out", LoginUtil.getLoginStatus())
            // Each round posts exactly one event, so after round index the list holds index + 1
            // events.
            assertEquals(index + 1, loginTimeouts.size)
        }

        // Any other code goes to onFailed with the server's message, and the user stays logged in.
        CacheUtil.tokenData = TokenBean(token = "t1", refresh_token = "r1")
        var failure: Pair<Int, String>? = null
        answer("""{"code":4001,"message":"验证码错误","data":null}""")
            .subscribeDefault(activity, onSuccess = {}, onFailed = { code, msg -> failure = code to msg })
        assertEquals(4001 to "验证码错误", failure)
        assertTrue(LoginUtil.getLoginStatus())
        // The count stays at three because code 4001 posts no login-timeout event.
        assertEquals(3, loginTimeouts.size)
    }
}
