/*
 * Checks the encrypt extension on a mutable string map. It adds the device, version and
 * app-version constants, a timestamp and the phone brand and model, drops blank values and
 * attaches an RSA sign. The test recomputes which keys the sign covers and checks the sign's
 * length against the public key.
 */
package com.solsadex.client.network.request

import android.app.Application
import android.util.Base64
import com.solsadex.client.app.NetworkConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestMapEncryptTest {

    @Test
    fun signedMapCarriesTheSigningFieldsAndAnRsaSignOverTheShortValues() {
        // The value of "empty" is a single space, so it counts as blank and must be dropped. The
        // value of "mobile" has 11 characters, too long to be signed, while the value of "type"
        // has 3.
        val map = mutableMapOf("mobile" to "13800138000", "type" to "web", "empty" to " ").encrypt()

        assertEquals(NetworkConstant.DEVICE_TYPE, map["device"])
        assertEquals(NetworkConstant.VERSION, map["version"])
        assertEquals(NetworkConstant.APP_VERSION, map["app_version"])
        listOf("timestamp", "phone_brand", "phone_model", "sign", "sign_key").forEach {
            assertTrue("$it missing", !map[it].isNullOrBlank())
        }
        assertTrue("blank values are dropped", "empty" !in map)

        // sign_key names, in key order, the values that took part in the sign: timestamp and those under 10 characters
        val signed = map.filterKeys { it != "sign" && it != "sign_key" }.toSortedMap()
            .filter { (k, v) -> k == "timestamp" || v.length < 10 }.keys
        // The sign key lists each signed key followed by "|", in sorted key order, so signed keys
        // a and b give "a|b|".
        assertEquals(signed.joinToString("") { "$it|" }, map["sign_key"])
        assertTrue("mobile" !in signed && "type" in signed)

        // sign is one RSA block of NetworkConstant.PUBLIC_KEY's size
        val key = KeyFactory.getInstance("RSA").generatePublic(
            X509EncodedKeySpec(Base64.decode(NetworkConstant.PUBLIC_KEY, Base64.DEFAULT))
        ) as RSAPublicKey
        // An RSA block has as many bytes as the modulus, so a 2048-bit key gives 256 bytes.
        assertEquals(key.modulus.bitLength() / 8, Base64.decode(map["sign"], Base64.DEFAULT).size)
    }
}
