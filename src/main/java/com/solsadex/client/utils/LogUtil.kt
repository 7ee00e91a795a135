/*
 * Logging entry points by level and for JSON text; every body is empty, so calls have no effect.
 */
package com.solsadex.client.utils

object LogUtil {

    fun d(printText: String) {
    }

    fun i(printText: String) {
    }

    fun e(printText: String) {
    }

    fun v(printText: String) {
    }

    fun w(printText: String) {
    }

    fun json(jsonString: String) {
    }
}
