/*
 * Pairs a file URL with its file type, both empty by default.
 */
package com.solsadex.client.bean

data class FileSubmitBean(
    val file_url: String = "",
    val file_type: String = ""
)
