/*
 * Holds one upload's token, key, path and state; progress starts at -1, uploadComplete false.
 */
package com.solsadex.client.bean

data class UploadBean(
    val token: String? = "",
    val key: String? = "",
    var path: String = "",
    var index: String = "",
    var type: String = "",
    var progress: Int = -1,
    var uploadComplete: Boolean = false
)
