/*
 * An index string with a selected flag that can be changed and starts false.
 */
package com.solsadex.client.ui.home.bean

data class OpenCityIndexBean(val index: String = "",var selected: Boolean = false)
