/*
 * Gson model for a merchant's qualification: one license name and its URL, either of which may be
 * null.
 */
package com.solsadex.client.ui.home.bean

/*
*商家资质
*/
data class MerchantCertBean(
    val supplierInfo: SupplierInfoBean? = null
) {
    data class SupplierInfoBean(
        val license_name: String? = "",
        val license_url: String? = ""
    )
}
