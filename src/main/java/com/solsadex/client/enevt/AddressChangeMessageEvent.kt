/*
 * Marker event with no data, posted through EventBusUtil as a MessageEvent subclass.
 */
package com.solsadex.client.enevt

class AddressChangeMessageEvent : MessageEvent()
