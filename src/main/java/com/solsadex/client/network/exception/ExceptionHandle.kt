/*
 * Maps any throwable from a network call to a ResponseThrowable with an app error code and a
 * localized message, so callers deal with one error type. HTTP errors are split by status code,
 * and a ServerException keeps its own code, message and error data. Parse, connection, SSL and
 * timeout failures each get a fixed code, and anything else becomes an unknown exception. The
 * original throwable is always kept as the cause.
 */
package com.solsadex.client.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.ErrorCode
import com.solsadex.client.extension.stringResToString
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        // Connection refused and unknown host are also shown as system busy rather than as a
        // network error.
        return when (e) {
            is HttpException -> {
                // Only the two unauthorized codes and gateway timeout are singled out; every other
                // HTTP status falls to system busy.
                when (e.code()) {
                    // Both unauthorized cases share the token-expired message but keep distinct
                    // codes, so callers can tell them apart.
                    ErrorCode.UNAUTHORIZED -> ResponseThrowable(e, ErrorCode.UNAUTHORIZED, R.string.token_overdue.stringResToString())
                    ErrorCode.UNAUTHORIZED_RELOGIN -> ResponseThrowable(e, ErrorCode.UNAUTHORIZED_RELOGIN, R.string.token_overdue.stringResToString())
                    // A gateway timeout is reported with the no-network code and message, not as a
                    // timeout.
                    ErrorCode.GATEWAY_TIMEOUT -> ResponseThrowable(e, ErrorCode.NO_NETWORK, R.string.no_network.stringResToString())
                    else -> ResponseThrowable(e, ErrorCode.SYSTEM_BUSY, R.string.system_busy.stringResToString())
                }
            }
            is ServerException -> ResponseThrowable(e, e.code, e.msg, e.errorData)
            is ParseException, is JsonParseException,
            is JSONException -> ResponseThrowable(e, ErrorCode.PARSING_EXCEPTION, R.string.parsing_exception.stringResToString())
            is ConnectException, is UnknownHostException -> ResponseThrowable(
                e,
                ErrorCode.SYSTEM_BUSY,
                R.string.system_busy.stringResToString()
            )
            is SSLHandshakeException -> ResponseThrowable(
                e,
                ErrorCode.SSL_EXCEPTION,
                R.string.ssl_exception.stringResToString()
            )
            is SocketTimeoutException -> ResponseThrowable(
                e,
                ErrorCode.CONNECTION_TIMEOUT,
                R.string.connection_timeout.stringResToString()
            )
            else -> ResponseThrowable(e, ErrorCode.UNKNOWN_EXCEPTION, R.string.unknown_exception.stringResToString())
        }
    }

}
