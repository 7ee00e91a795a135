/*
 * Carries a server-side code, message and optional data, which ExceptionHandle copies unchanged
 * into a ResponseThrowable.
 */
package com.solsadex.client.network.exception

class ServerException(val code: Int, val msg: String, val errorData: String?) : RuntimeException()
