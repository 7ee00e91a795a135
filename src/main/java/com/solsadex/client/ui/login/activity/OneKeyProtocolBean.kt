/*
 * Holds the protocol name and url parsed from the auth page's click JSON.
 */
package com.solsadex.client.ui.login.activity

data class OneKeyProtocolBean(
    val name: String = "",
    val url: String = ""
)
