/*
 * Data-less MessageEvent subtype; subscribers tell it apart only by its class.
 */
package com.solsadex.client.enevt

class ComplaintRefreshMessageEvent : MessageEvent()
