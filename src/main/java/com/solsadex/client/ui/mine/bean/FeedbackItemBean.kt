/*
 * A selectable feedback option; only selected is mutable, so it can be toggled in place.
 */
package com.solsadex.client.ui.mine.bean

data class FeedbackItemBean(
    val id: String = "",
    val name: String = "",
    val prefix: String = "",
    var selected: Boolean = false
)
