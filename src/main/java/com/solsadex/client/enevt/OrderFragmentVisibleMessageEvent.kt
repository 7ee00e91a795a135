/*
 * Event carrying a single hidden flag, passed as its only constructor argument.
 */
package com.solsadex.client.enevt

class OrderFragmentVisibleMessageEvent(
        val hidden: Boolean
) : MessageEvent()
