/*
 * Builds Retrofit ApiService instances on new OkHttp clients. These clients share one disk cache
 * and 60-second timeouts, and by default they add token handling and body logging. A request first
 * passes the token interceptor, which stamps the cached access token, and then the logging
 * interceptor. If the server answers with ErrorCode.UNAUTHORIZED, the authenticator calls
 * refreshToken, which posts the cached refresh token through a separate bare client and stores the
 * returned token pair in CacheUtil, so OkHttp can retry with the new token. ContextUtil must hold
 * a context before the first client is built, because the cache folder is resolved from it.
 */
package com.solsadex.client.network

import com.solsadex.client.app.NetworkConstant
import com.solsadex.client.app.NetworkConstant.ErrorCode
import com.solsadex.client.bean.RefreshTokenBean
import com.solsadex.client.bean.TokenBean
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.network.api.ApiService
import com.solsadex.client.network.factory.ExGsonConverterFactory
import com.solsadex.client.network.interceptor.HttpLoggingInterceptor
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.ContextUtil
import com.solsadex.client.utils.JsonUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object HttpManager {

    /**
     * The system property naming another server than NetworkConstant.BASE_URL, e.g. the backend
     * stand-in on this machine: -Donsite.base_url=http://127.0.0.1:8080/
     */
    const val BASE_URL_PROPERTY = "onsite.base_url"

    /**
     * 服务器地址：系统属性 onsite.base_url 有值时用它，否则为 NetworkConstant.BASE_URL；总以 "/" 结尾
     */
    val baseUrl: String
        get() = (System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: NetworkConstant.BASE_URL)
            .let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Each call builds a new Retrofit and OkHttpClient, and only the disk cache is shared between
     * them. With addToken = false the client sends no token header and never refreshes.
     */
    fun getService(addToken: Boolean = true, baseUrl: String = HttpManager.baseUrl, addLogInterceptor: Boolean = true): ApiService {
        return getRetrofit(addToken, baseUrl, addLogInterceptor).create(ApiService::class.java)
    }

    private fun getRetrofit(addToken: Boolean, baseUrl: String, addLogInterceptor: Boolean = true): Retrofit {
        // Retrofit rejects a base URL whose path does not end in "/", which is why baseUrl appends
        // one. The RxJava3 adapter from create() runs each call synchronously on the subscribing
        // thread.
        return Retrofit.Builder()
            .baseUrl(baseUrl)   //地址
            .client(getOkHttpClient(addToken, addLogInterceptor))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ExGsonConverterFactory.create())
            .build()
    }

    // The 60 * 1024 * 1024 = 62914560 byte disk cache sits in a "cache" folder under the app cache
    // dir and is shared by every client, so ContextUtil must already hold a context.
    private val diskCache: Cache by lazy { Cache(File(ContextUtil.getContext().cacheDir, "cache"), 60 * 1024 * 1024) }

    private fun getOkHttpClient(addToken: Boolean, addLogInterceptor: Boolean = true): OkHttpClient {
        val builder = OkHttpClient.Builder()

        //添加请求头
        if (addToken){
            // This interceptor is added before the logging interceptor, so the request reaching
            // the logger already carries the token header.
            builder.addInterceptor(addTokenInterceptor())
            // OkHttp consults the authenticator on 401 responses, and a null return from it hands
            // the original response back to the caller.
            builder.authenticator(tokenAuthenticator())
        }

        //添加Log日志
        if (addLogInterceptor){
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(loggingInterceptor)
        }
        return builder
            .cache(diskCache)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 添加请求头
     */
    private fun addTokenInterceptor(): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            //设置token
            val token = CacheUtil.getTokenData()?.token ?: ""
            // addHeader appends rather than replaces. When no token is cached, the header is still
            // sent, with an empty value.
            val request = original.newBuilder()
                .addHeader("token", token).build()
            chain.proceed(request)
        }
    }

    /**
     * 刷新token
     */
    private fun tokenAuthenticator(): Authenticator {
        // The retry built here does not pass through the application interceptors again, so its
        // token must be set here. header() replaces the value the interceptor added instead of
        // adding a second one.
        return Authenticator { _, response ->
            if (response.code == ErrorCode.UNAUTHORIZED){
                // Runs the refresh synchronously on the thread of the failing call, reading the
                // refresh token from the same cache the interceptor reads.
                val newToken = refreshToken(CacheUtil.getTokenData()?.refresh_token.formatNullString())
                if (newToken != null){
                    return@Authenticator  response.request.newBuilder().header("token", newToken).build()
                }
                // A failed refresh returns null, which ends the attempt and surfaces the
                // unauthorized response.
                null
            } else null
        }
    }

    private fun refreshToken(refreshToken: String): String? {
        val tokenPar = encrypt(mutableMapOf(NetworkConstant.RequestParameter.REFRESH_TOKEN to refreshToken))
        val tokenParJson = JsonUtil.objToJson(tokenPar)
        val mediaType ="application/json; charset=UTF-8".toMediaTypeOrNull()
        val body = tokenParJson.toRequestBody(mediaType)

        var response: Response? = null
        // This client has no token interceptor, authenticator or cache, so an unauthorized answer
        // to the refresh itself cannot start another refresh.
        val okHttpClient1 = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor()
                .also {
                    it.level(HttpLoggingInterceptor.Level.BODY)
                })
            .build()
        val request = Request.Builder()
            .url(baseUrl + NetworkConstant.RequestUrl.REFRESH_TOKEN)
            .post(body)
            .build()
        val call = okHttpClient1.newCall(request)
        try {
            response = call.execute()
            // Any code other than UNAUTHORIZED_RELOGIN is parsed as a refresh result. On
            // UNAUTHORIZED_RELOGIN the method falls through to null, so the original request
            // fails.
            if (response.code != ErrorCode.UNAUTHORIZED_RELOGIN){
                val tokenBean = JsonUtil.jsonToObj(response.body?.string().formatNullString(), RefreshTokenBean::class.java)
                // Replaces both tokens and carries user_id and mobile over from the previously
                // cached entry. If nothing was cached, they become null.
                CacheUtil.setTokenData(TokenBean(tokenBean.data.token, tokenBean.data.refresh_token, CacheUtil.getTokenData()?.user_id,
                    CacheUtil.getTokenData()?.mobile))
                return tokenBean.data.token
            }
        } catch (e: Exception) {
            // Parse failures, missing data and network errors all end here and lead to the null
            // return.
            e.printStackTrace()
        } finally {
            // Closing in finally also releases the connection on the relogin path, where the body
            // is never read.
            response?.close()
        }
        return null
    }
}
