/*
 * Marker MessageEvent without fields; posting it signals only by its type.
 */
package com.solsadex.client.enevt

class HomeMassagistLoadDataCompleteMessageEvent : MessageEvent()
