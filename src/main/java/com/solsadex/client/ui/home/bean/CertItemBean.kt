package com.solsadex.client.ui.home.bean

/**
 * Description:证书 单个
 */
data class CertItemBean (val url: String, val urlBig: String = "", val name : String)
