/*
 * Wraps the default EventBus singleton: subscribers register and unregister, and sendEvent posts
 * any MessageEvent to matching handlers.
 */
package com.solsadex.client.enevt

import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    fun registerEvent(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregisterEvent(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun sendEvent(messageEvent: MessageEvent) {
        EventBus.getDefault().post(messageEvent)
    }
}
