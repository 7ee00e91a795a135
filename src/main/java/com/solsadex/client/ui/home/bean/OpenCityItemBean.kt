/*
 * A city row whose itemType can be changed and starts at -1, plus an isEmptyData flag.
 */
package com.solsadex.client.ui.home.bean

data class OpenCityItemBean(
        var itemType: Int = -1,
        val cityId: String = "",
        val cityName: String = "",
        val cityIndex: String = "",
        val cityType: String = "",
        val isEmptyData: Boolean = false
)
