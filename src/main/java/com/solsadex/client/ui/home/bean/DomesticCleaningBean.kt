package com.solsadex.client.ui.home.bean

/*
*首页居家深度保洁
*/
data class DomesticCleaningBean(
    val id: String = "",
    val index:String="",
    val image_url:String="",
    val service_name:String="",
    val service_price:String="",
    val service_time: String="",
    val favorable_rate: String = "",
)
