/*
 * Turns a stream of HttpResponse wrappers into a stream of their payloads. A response that is not
 * code 200, or that has no payload, fails the stream with a ServerException. Every error is then
 * logged and replaced by the result of ExceptionHandle.handleException, including that exception
 * and any upstream failure.
 */
package com.solsadex.client.network.transformer

import com.solsadex.client.network.exception.ExceptionHandle
import com.solsadex.client.network.exception.ServerException
import com.solsadex.client.network.response.HttpResponse
import com.solsadex.client.utils.JsonUtil
import com.solsadex.client.utils.LogUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class ErrorTransformer<T : Any> : ObservableTransformer<HttpResponse<T>, T> {

    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        return upstream.map { httpResponse ->
            val data = httpResponse.data
            // Both conditions must hold, so a 200 response with null data is also treated as a
            // failure.
            if (httpResponse.code == 200 && data != null) {
                return@map data
            }
            // A failing response that has a payload carries it as JSON in the exception; one
            // without a payload carries an empty string.
            throw ServerException(
                httpResponse.code,
                httpResponse.message,
                if (data != null) JsonUtil.objToJson(data) else ""
            )
        }.onErrorResumeNext { throwable ->
            LogUtil.e("ErrorTransformer = $throwable")
            Observable.error(ExceptionHandle.handleException(throwable))
        }
    }
}
