/*
 * Open empty base class; every event here extends it for EventBusUtil.sendEvent.
 */
package com.solsadex.client.enevt

open class MessageEvent
