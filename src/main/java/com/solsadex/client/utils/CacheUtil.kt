/*
 * Persists app state in the default MMKV instance with one key per property, so values survive
 * restarts. Each read decodes from storage rather than from a field. Absent booleans read as true,
 * the QR code URL reads as empty, and absent parcelable beans read as null. The @JvmName functions
 * give Java callers explicit accessors under names that do not clash with the JVM getters and
 * setters Kotlin generates for the properties.
 */
package com.solsadex.client.utils

import com.tencent.mmkv.MMKV
import com.solsadex.client.bean.ContactUsBean
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.bean.TokenBean

/**
 * 缓存工具类
 */
object CacheUtil {

    /**
     * Fetched when the object is first loaded, so MMKV must already be initialized before
     * CacheUtil is first touched.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * 是否第一次打开app
     */
    var isFirstOpenApp: Boolean
        get() = kv.decodeBool("first_open_app", true)
        set(value) = kv.encode("first_open_app", value)

    /**
     * Reads true until something writes false.
     */
    @JvmName("isFirstOpenAppOf")
    fun isFirstOpenApp(): Boolean = isFirstOpenApp

    /**
     * 储存token信息
     */
    var tokenData: TokenBean?
        get() = kv.decodeParcelable("token_data", TokenBean::class.java)
        set(value) = kv.encode("token_data", value)

    /**
     * Each call decodes a fresh TokenBean from storage.
     */
    @JvmName("tokenDataOf")
    fun getTokenData(): TokenBean? = tokenData

    @JvmName("tokenDataTo")
    fun setTokenData(value: TokenBean?) {
        tokenData = value
    }

    /**
     * 储存定位信息
     */
    var locationData: LocationDataBean?
        get() = kv.decodeParcelable("location_data", LocationDataBean::class.java)
        set(value) = kv.encode("location_data", value)

    /**
     * Each call decodes a fresh LocationDataBean from storage.
     */
    @JvmName("locationDataOf")
    fun getLocationData(): LocationDataBean? = locationData

    @JvmName("locationDataTo")
    fun setLocationData(value: LocationDataBean?) {
        locationData = value
    }

    /**
     * 储存联系我们dialog信息，防止频繁网络请求
     */
    var contactUsData: ContactUsBean?
        get() = kv.decodeParcelable("contact_us_data", ContactUsBean::class.java)
        set(value) = kv.encode("contact_us_data", value)

    /**
     * 是否第一次请求定位权限
     */
    var isFirstRequestLocationPermission: Boolean
        get() = kv.decodeBool("is_first_request_location_permission", true)
        set(value) = kv.encode("is_first_request_location_permission", value)

    /**
     * Reads true until the flag is written false.
     */
    @JvmName("isFirstRequestLocationPermissionOf")
    fun isFirstRequestLocationPermission(): Boolean = isFirstRequestLocationPermission

    @JvmName("firstRequestLocationPermissionTo")
    fun setFirstRequestLocationPermission(value: Boolean) {
        isFirstRequestLocationPermission = value
    }

    /**
     * 储存获取的支付成功后的二维码信息
     */
    var paySuccessQcCodeUrl: String
        get() = kv.decodeString("pay_success_qc_code_url", "")
        set(value) = kv.encode("pay_success_qc_code_url", value)

    /**
     * Only a getter is exposed here; writes go through the property.
     */
    @JvmName("paySuccessQcCodeUrlOf")
    fun getPaySuccessQcCodeUrl(): String = paySuccessQcCodeUrl

}
