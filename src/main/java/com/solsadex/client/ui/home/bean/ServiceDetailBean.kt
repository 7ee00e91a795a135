/*
 * Parcelable Gson model of a service's details, with everything held in one nested GoodsInfoBean
 * so the whole object can travel in a Bundle. Every field is nullable with an empty default. A
 * field missing from the JSON keeps its default, but an explicit JSON null still sets null.
 */
package com.solsadex.client.ui.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
*服务详情
*/
@Parcelize
data class ServiceDetailBean(val goodsInfo: GoodsInfoBean? = null) : Parcelable {
    /**
     * Prices, counts and goods_type arrive as strings, so callers compare and format them as text.
     */
    @Parcelize
    data class GoodsInfoBean(
        val goods_name: String? = "",
        val service_image_url: String? = "",
        val service_time: String? = "",
        val price: String? = "",
        val original_price: String? = "",
        //2 优惠项目
        val goods_type: String? = "",
        val order_count: String? = "",
        val service_process: String? = "",
        val service_efficacy_lists: List<String>? = arrayListOf(),
        val service_tool_lists: List<String>? = arrayListOf(),
        val apply_group_lists: List<String>? = arrayListOf(),
        val unfavorable_group_lists: List<String>? = arrayListOf()
    ) : Parcelable
}
