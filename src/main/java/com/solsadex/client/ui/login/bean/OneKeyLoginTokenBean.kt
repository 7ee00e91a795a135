/*
 * Holds a single nullable secret string that defaults to empty.
 */
package com.solsadex.client.ui.login.bean

data class OneKeyLoginTokenBean(
    val secret: String? = ""
)
