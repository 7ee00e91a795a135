/*
 * Callbacks a one-key login screen implements: start its SDK with a token, go to the login page,
 * or quit.
 */
package com.solsadex.client.ui.login.view

/**
 *
 * Description: 一键登陆的view
 */


interface OneKeyLoginView {
    fun initOnekeyLoginSDK(token: String)

    //跳转到登陆页
    fun startToLoginActivity()

    //退出一键登录
    fun quitOneKeyLogin()
}
