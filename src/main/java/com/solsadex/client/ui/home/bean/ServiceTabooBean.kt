package com.solsadex.client.ui.home.bean

/*
*服务禁忌
*/
data class ServiceTabooBean(val items: List<String>? = ArrayList())
