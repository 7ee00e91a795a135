/*
 * Three fixed values identifying which home menu category is selected.
 */
package com.solsadex.client.extension

/**
 * 首页菜单图文切换标签
 */
enum class HomeMenuItemType {
    HOMEMAKING,
    SERVICE,
    MASSAGIST
}
