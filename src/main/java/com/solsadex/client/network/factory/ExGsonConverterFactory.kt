/*
 * Supplies Retrofit with Gson-based converters that share one Gson instance. Each response body
 * goes to ExGsonResponseBodyConverter along with the method's declared type. Each request body is
 * serialized to JSON with that same Gson.
 */
package com.solsadex.client.network.factory

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson 转换工厂：响应体交给 ExGsonResponseBodyConverter，先按 HttpResponse 判断 code 再解析 data。
 */
class ExGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * Builds a default Gson with no custom type adapters registered.
         */
        fun create(): ExGsonConverterFactory = create(Gson())

        fun create(gson: Gson): ExGsonConverterFactory = ExGsonConverterFactory(gson)
    }

    /**
     * Never returns null, so for response bodies Retrofit stops at this factory and never asks a
     * converter factory added after it.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = ExGsonResponseBodyConverter<Any>(gson, type)

    /**
     * 请求体以 JSON（UTF-8）发送；表单接口（@FieldMap）不经过这里。
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> {
        // Serializing with the declared parameter type rather than the runtime class means the
        // JSON follows the type Retrofit reports for the parameter.
        gson.toJson(it, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
