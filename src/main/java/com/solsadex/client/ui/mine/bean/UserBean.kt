/*
 * Wraps an optional user record whose four string fields may be null and default to empty.
 */
package com.solsadex.client.ui.mine.bean

data class UserBean(val userInfo: UserInfoBean? = null) {
    data class UserInfoBean(
        val id: String? = "",
        val mobile: String? = "",
        val user_nickname: String? = "",
        val user_status: String? = ""
    )
}
