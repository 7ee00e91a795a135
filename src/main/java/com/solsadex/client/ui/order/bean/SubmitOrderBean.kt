/*
 * Holds the amount, serial number and id of a submitted order.
 */
package com.solsadex.client.ui.order.bean

data class SubmitOrderBean(val order_amount:String? = "",val order_sn:String? = "",val order_id:String? = "")
