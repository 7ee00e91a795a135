package com.solsadex.client.ui.order.bean

/*
*联系商家的隐私号码
*/
data class PrivacyNumberBean(val telX: String? = "")
