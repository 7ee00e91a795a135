/*
 * Holds an optional nested record of an ID, names and URL strings, where the cert and health URLs
 * each have a big variant.
 */
package com.solsadex.client.ui.home.bean

data class MassagistCertBean(
        val massageInfo: MassageInfoBean? = null

) {
    /**
     * Every field defaults to an empty string but still accepts null, so readers must handle both.
     */
    data class MassageInfoBean(
            val massage_id: String?="",
            val cert_name: String?="",
            val cert_url: String?="",
            val cert_url_big: String?="", val health_name: String?="",
            val health_url: String?="", val health_url_big: String?="",
            val real_name: String?="", val license_url: String?=""

    )
}
