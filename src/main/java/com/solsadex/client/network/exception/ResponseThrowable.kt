/*
 * Uniform network error: the original throwable as cause, plus an app code, a display message and
 * optional error data.
 */
package com.solsadex.client.network.exception

class ResponseThrowable(
    throwable: Throwable,
    val code: Int,
    val msg: String,
    val errorData: String? = null
) : Exception(throwable)
