/*
 * Callbacks a page host receives to show load progress and hide its progress bar.
 */
package com.solsadex.client.ui.webview

interface IWebView {

    /**
     * 显示进度
     */
    fun onProgressChanged(newProgress: Int)

    /**
     * 隐藏进度条
     */
    fun hideProgressBar()

}
