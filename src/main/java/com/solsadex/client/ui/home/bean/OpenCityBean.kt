/*
 * Holds a city listing in three parts: charLists strings, popular cities, and indexLists grouping
 * city entries under a char key. Every field is nullable but defaults to an empty value.
 */
package com.solsadex.client.ui.home.bean

data class OpenCityBean(val charLists: MutableList<String>? = ArrayList(),
                        val popularLists: MutableList<PopularBean>? = ArrayList(),
                        val indexLists: MutableList<IndexBean>? = ArrayList()) {
    data class PopularBean(val city_id: String? = "",
                           val city_name: String? = "",
                           val city_type: String? = "")

    /**
     * ChildrenBean has the same three fields as PopularBean, but it is a separate nested type.
     */
    data class IndexBean(val char: String? = "",
                         val children: MutableList<ChildrenBean>? = ArrayList()) {
        data class ChildrenBean(val city_id: String? = "",
                                val city_name: String? = "",
                                val city_type: String? = "")
    }
}
