/*
 * Selects what the private encrypt helper returns: the RSA-encrypted parameter string or the list
 * of signed keys.
 */
package com.solsadex.client.network.request

enum class EncryptType {
    AsymmetricEncrypt,
    SignKey
}
