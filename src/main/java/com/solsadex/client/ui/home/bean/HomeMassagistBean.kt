/*
 * Holds a list of massagist entries alongside a pager object, all nullable; the list defaults to
 * empty and the pager to null.
 */
package com.solsadex.client.ui.home.bean

import com.solsadex.client.bean.PagerBean

data class HomeMassagistBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    /**
     * Every field is a nullable String defaulting to empty text, so counts, scores and distances
     * stay text.
     */
    data class ListBean(
        val massage_id: String? ="",
        val massage_name: String? ="",
        val avatar_url: String? ="",
        val distance: String? ="",
        val distance_type: String? ="",
        val distance_text: String? ="",
        val age_label: String? ="",
        val discount_goods: String? ="",
        val comment_score: String? ="",
        val order_count: String? ="",
        val rank_level: String? ="",
    )

}
