/*
 * A non-null city record with id, name and type, each defaulting to an empty string.
 */
package com.solsadex.client.ui.home.bean

data class OpenCityHotItemBean(val cityId: String = "",val cityName: String = "",val cityType:String = "")
