/*
 * Event carrying one immutable startSource string, set by its secondary constructor.
 */
package com.solsadex.client.enevt

class LocationPermissionOpenMessageEvent : MessageEvent {
    val startSource: String

    constructor(
        startSource: String,
    ) {
        this.startSource = startSource
    }

}
