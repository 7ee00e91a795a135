/*
 * Event with source and location strings; changeCity defaults to false when omitted.
 */
package com.solsadex.client.enevt

class LocationUpdateMessageEvent(
    val startSource: String,
    val locationEvent: String,
    /**
     * 是否更换城市
     */
    val changeCity: Boolean = false
) : MessageEvent()
