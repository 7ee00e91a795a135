/*
 * Shares one lazily built Gson for turning objects into JSON and back, with a reified helper that
 * keeps the element type when reading JSON arrays into lists.
 */
package com.solsadex.client.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtil {
    val gson: Gson by lazy {
        Gson()
    }

    fun objToJson(any: Any): String {
        return gson.toJson(any)
    }

    fun <T> jsonToObj(json: String?, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    inline fun <reified T> jsonToList(jsonArr: String): List<T> {
        return gson.fromJson(
            jsonArr,
            object : TypeToken<List<T>>() {
            }.type
        )
    }

}
