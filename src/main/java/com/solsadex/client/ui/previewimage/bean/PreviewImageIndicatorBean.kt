/*
 * Indicator dot state whose equality and hash depend only on the selected flag.
 */
package com.solsadex.client.ui.previewimage.bean

data class PreviewImageIndicatorBean(var selected:Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and other types before the cast below.
        if (javaClass != other?.javaClass) return false

        other as PreviewImageIndicatorBean

        return selected == other.selected
    }

    override fun hashCode(): Int {
        return selected.hashCode()
    }
}
