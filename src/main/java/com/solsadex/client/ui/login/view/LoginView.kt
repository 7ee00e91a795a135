/*
 * Contract a login screen implements: phone and code text, plus protocol selection get and set.
 */
package com.solsadex.client.ui.login.view

/**
 *
 * Description: 登录的View
 */


interface LoginView {
    val phone: String
    val code: String
    fun setSelectStatus(status: Boolean)
    val isSelectProtocol: Boolean
}
