/*
 * Converts a Retrofit response body with Gson by first reading it as the HttpResponse envelope.
 * When the envelope code is not 200, the envelope itself is returned instead of the requested
 * type; otherwise the same text is parsed into the target type.
 */
package com.solsadex.client.network.factory

import com.google.gson.Gson
import com.solsadex.client.network.response.HttpResponse
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Converter

class ExGsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // A response body can be read only once, so the text is kept here and parsed up to twice.
        val json = value.string()
        try {
            val httpResponse = gson.fromJson(json, HttpResponse::class.java)
            if (httpResponse.code != 200) {
                //data为任意数据 此处我们不去解析
                return gson.fromJson(json, httpResponse.javaClass as Type)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return gson.fromJson(json, type)
    }
}
