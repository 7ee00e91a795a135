/*
 * Event carrying an immutable position and request type, set once by its constructor.
 */
package com.solsadex.client.enevt

class HomeLoadDataMessageEvent : MessageEvent {
    val position: Int
    val requestType: Int

    constructor(
        position: Int,
        requestType: Int,
    ) {
        this.position = position
        this.requestType = requestType
    }

}
