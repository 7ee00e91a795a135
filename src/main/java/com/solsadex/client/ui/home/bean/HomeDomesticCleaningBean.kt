package com.solsadex.client.ui.home.bean

/**
 *@description : 保洁列表
 */
data class HomeDomesticCleaningBean(
    val index: Int,
    val bg: Int,
    val icon: Int,
    val title: String,
    val subtitle: String
)
