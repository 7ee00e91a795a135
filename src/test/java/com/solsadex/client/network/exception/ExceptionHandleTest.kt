/*
 * Checks how ExceptionHandle.handleException turns each kind of failure into a numeric code and a
 * message from the app's string resources. Each case uses its own exception type: a retrofit
 * HttpException with an empty body, a ServerException, or a plain transport or parse exception.
 * Each case then compares the mapped code and text with the expected ones.
 */
package com.solsadex.client.network.exception

import android.app.Application
import com.google.gson.JsonParseException
import com.solsadex.client.R
import com.solsadex.client.utils.ContextUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * ExceptionHandle turns every failure into the app's code and text: what the error paths and their dialogs rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExceptionHandleTest {

    @Before
    fun setUp() {
        // Gives ContextUtil the Robolectric application before every test, and assertMapped
        // resolves its expected text from that same application.
        ContextUtil.setContext(RuntimeEnvironment.getApplication())
    }

    private fun assertMapped(e: Throwable, code: Int, text: Int) {
        val mapped = ExceptionHandle.handleException(e)
        assertEquals("code of $e", code, mapped.code)
        // Compares the resolved string rather than the resource id, so the check passes as long as
        // ExceptionHandle picks the same resource.
        assertEquals("text of $e", RuntimeEnvironment.getApplication().getString(text), mapped.msg)
    }

    /**
     * Retrofit's Response.error rejects statuses below 400. With an empty body only the status
     * decides the mapping, so http(504), for example, carries 504 into the HttpException.
     */
    private fun http(status: Int) = HttpException(Response.error<Any>(status, "".toResponseBody()))

    @Test
    fun httpStatusesMapToLoginTimeoutNoNetworkOrBusy() {
        // Statuses 401 and 402 keep their number as the code, while 504 and 500 become codes in
        // the 6000 range.
        assertMapped(http(401), 401, R.string.token_overdue)
        assertMapped(http(402), 402, R.string.token_overdue)
        assertMapped(http(504), 6004, R.string.no_network)
        assertMapped(http(500), 6000, R.string.system_busy)
    }

    @Test
    fun serverErrorsKeepTheServersCodeMessageAndData() {
        // A ServerException's code, message and data come back unchanged as code, msg and
        // errorData, and no string resource is involved.
        val mapped = ExceptionHandle.handleException(ServerException(4001, "手机号格式错误", "{\"a\":1}"))
        assertEquals(4001, mapped.code)
        assertEquals("手机号格式错误", mapped.msg)
        assertEquals("{\"a\":1}", mapped.errorData)
    }

    @Test
    fun transportAndParseFailuresMapToTheirCodes() {
        assertMapped(JsonParseException("bad"), 6001, R.string.parsing_exception)
        assertMapped(JSONException("bad"), 6001, R.string.parsing_exception)
        // The platform's android.net.ParseException maps to the same 6001 code as the two JSON
        // parse failures.
        assertMapped(android.net.ParseException("bad"), 6001, R.string.parsing_exception)
        assertMapped(SSLHandshakeException("bad"), 6002, R.string.ssl_exception)
        assertMapped(SocketTimeoutException("slow"), 6003, R.string.connection_timeout)
        // A refused connection and an unknown host get the same code and text as HTTP 500, not the
        // no-network text that HTTP 504 gets.
        assertMapped(ConnectException("refused"), 6000, R.string.system_busy)
        assertMapped(UnknownHostException("nowhere"), 6000, R.string.system_busy)
        assertMapped(IllegalStateException("other"), 6005, R.string.unknown_exception)
    }
}
