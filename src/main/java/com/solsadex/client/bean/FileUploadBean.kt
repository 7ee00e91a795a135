/*
 * Wraps a list of UploadBean entries, empty by default.
 */
package com.solsadex.client.bean

data class FileUploadBean(
    val lists: MutableList<UploadBean>? = mutableListOf(),
)
