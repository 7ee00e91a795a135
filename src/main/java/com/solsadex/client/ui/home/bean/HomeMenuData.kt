package com.solsadex.client.ui.home.bean

import com.solsadex.client.extension.HomeMenuItemType

/**
 * Data representing a home menu item.
 */
data class HomeMenuData(
    val bg: Int,
    val icon: Int,
    val title: String,
    val subtitle: String,
    val itemType: HomeMenuItemType,
    val clazz: Class<*>

)
