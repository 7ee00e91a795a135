/*
 * Pairs a cityExist flag string with optional city details, which default to null.
 */
package com.solsadex.client.ui.home.bean

/**
 * Description:cityId
 */
data class CityIdBean(val cityExist: String? = "",val cityInfo: CityInfoBean? = null) {
    data class CityInfoBean(val city_id: String? = "", val city_name: String? = "", val city_type: String? = "")
}
