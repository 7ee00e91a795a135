/*
 * Holds the list of complaint types, each with an id, a name and a mutable selected flag.
 */
package com.solsadex.client.ui.order.bean

/*
*投诉类型
*/
data class ComplaintOptionsBean(val typeLists: List<ListBean>? = ArrayList()) {
    data class ListBean(
        val type_id: String? = "",
        val type_name: String? = "",
        var selected: Boolean = false
    )
}
