/*
 * Adds common device and app fields to request parameters and signs them. Blank values are
 * dropped, and the remaining entries, sorted by key, are used twice: once for an RSA-encrypted,
 * Base64 sign built from the short values, and once for a list of the keys that went into it. The
 * receiver map is changed in place and returned.
 */
package com.solsadex.client.network.request

import android.os.Build
import android.util.Base64
import com.solsadex.client.app.NetworkConstant
import com.solsadex.client.utils.CommonUtil
import com.solsadex.client.utils.LogUtil
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Order matters: sign is computed before sign_key exists, and its long Base64 value is then too
 * long to enter sign_key.
 */
fun MutableMap<String, String>.encrypt(): Map<String, String> {
    //timestamp，单位毫秒
    this["device"] = NetworkConstant.DEVICE_TYPE
    this["version"] = NetworkConstant.VERSION
    // A millisecond timestamp has 13 digits, so only the timestamp exception in encrypt lets it be
    // signed.
    this["timestamp"] = System.currentTimeMillis().toString()
    this["phone_brand"] = CommonUtil.getDeviceManufacturer()
    this["phone_model"] = if (Build.MODEL.isNullOrEmpty()) "none" else Build.MODEL
    this["app_version"] = "1.4.3"
    // Blank values are removed before signing, so they appear in neither sign nor sign_key.
    this.entries.removeIf {
        it.value.isBlank()
    }
    //签名：参数按 key 字典序排序后用公钥 RSA 加密
    this["sign"] = encrypt(this.toSortedMap(), EncryptType.AsymmetricEncrypt)
    //签名密钥（长度不小于10的v值不参与计算，timestamp 除外）
    this["sign_key"] = encrypt(this.toSortedMap(), EncryptType.SignKey)
    LogUtil.d(mapToString(this))
    return this
}

/**
 * 其它类型的参数 map：值转为字符串（null 为空串，随后被去掉）再签名
 */
@JvmName("encryptValues")
fun Map<String, Any?>.encrypt(): Map<String, String> =
    mapValuesTo(mutableMapOf()) { it.value?.toString() ?: "" }.encrypt()

@JvmName("encryptOf")
fun encrypt(map: Map<String, Any?>): Map<String, String> = map.encrypt()

/**
 * Iterates in the map's own order, which is key order because callers pass a sorted map. Example:
 * {a=1, b=12345678901, timestamp=1234567890123} gives the text a=1&timestamp=1234567890123& and
 * the key list a|timestamp|.
 */
private fun encrypt(map: Map<String, String>, type: EncryptType): String {
    val builder = StringBuilder()
    val key = StringBuilder()
    for ((k, v) in map) {
        if (k == "timestamp" || v.length < 10) {
            builder.append(k).append("=").append(v).append("&")
            key.append(k).append("|")
        }
    }
    return when (type) {
        EncryptType.AsymmetricEncrypt -> {
            val params = builder.trim(*charArrayOf()).toString()
            val publicKey = getPublicKey()
            // PKCS#1 padding fits at most the key length in bytes minus 11 per block, so a longer
            // parameter text makes doFinal fail.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val charset = Charset.forName("UTF-8")
            val encryptByte = cipher.doFinal(params.toByteArray(charset))
            // Base64.DEFAULT wraps lines every 76 characters and ends with a newline, so sign
            // contains line breaks.
            Base64.encodeToString(encryptByte, Base64.DEFAULT)
        }
        EncryptType.SignKey -> {
            key.trim(*charArrayOf()).toString()
        }
    }
}

/**
 * Decodes the Base64 X.509 key from NetworkConstant and rebuilds it on every signing call.
 */
private fun getPublicKey(): PublicKey {
    val key: String = NetworkConstant.PUBLIC_KEY
    val publicBytes: ByteArray = Base64.decode(key, Base64.DEFAULT)
    val keySpec = X509EncodedKeySpec(publicBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(keySpec) as RSAPublicKey
}

/**
 * Builds a debug dump with one entry per line, the key and value joined with nothing between them.
 */
private fun mapToString(map: Map<String, String>): String {
    val builder = StringBuilder()
    map.forEach {
        builder.append(it.key).append("").append(it.value).append("\n")
    }
    return builder.toString()
}
