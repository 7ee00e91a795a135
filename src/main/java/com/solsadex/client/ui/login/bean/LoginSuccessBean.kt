/*
 * Nullable token, refresh_token, is_register, user_id and mobile strings, each defaulting to
 * empty.
 */
package com.solsadex.client.ui.login.bean

data class LoginSuccessBean(
    val token: String? = "",
    val refresh_token: String? = "",
    val is_register: String? = "",
    val user_id: String? = "",
    val mobile: String? = ""
)
