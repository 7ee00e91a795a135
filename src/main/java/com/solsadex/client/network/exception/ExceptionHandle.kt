package com.solsadex.client.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.solsadex.client.R
import com.solsadex.client.extension.stringResToString
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        return when (e) {
            is HttpException -> {
                when (e.code()) {
                    401 -> ResponseThrowable(e, 401, R.string.token_overdue.stringResToString())
                    402 -> ResponseThrowable(e, 402, R.string.token_overdue.stringResToString())
                    504 -> ResponseThrowable(e, 6004, R.string.no_network.stringResToString())
                    else -> ResponseThrowable(e, 6000, R.string.system_busy.stringResToString())
                }
            }
            is ServerException -> ResponseThrowable(e, e.code, e.msg, e.errorData)
            is ParseException, is JsonParseException,
            is JSONException -> ResponseThrowable(e, 6001, R.string.parsing_exception.stringResToString())
            is ConnectException, is UnknownHostException -> ResponseThrowable(
                e,
                6000,
                R.string.system_busy.stringResToString()
            )
            is SSLHandshakeException -> ResponseThrowable(
                e,
                6002,
                R.string.ssl_exception.stringResToString()
            )
            is SocketTimeoutException -> ResponseThrowable(
                e,
                6003,
                R.string.connection_timeout.stringResToString()
            )
            else -> ResponseThrowable(e, 6005, R.string.unknown_exception.stringResToString())
        }
    }

}
