/*
 * Mutable pair of randstr and ticket strings, both defaulting to empty.
 */
package com.solsadex.client.ui.login.bean

data class CaptchaBean(
    var randstr: String = "",
    var ticket: String = ""
)
