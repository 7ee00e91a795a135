/*
 * Holds what each presenter shares: its view, the host activity and context, and the NetworkModel
 * object.
 */
package com.solsadex.client.base

import android.app.Activity
import android.content.Context
import com.solsadex.client.network.model.NetworkModel
import kotlin.properties.Delegates

open class BasePresenter<V : Any> {

    // 避免直接 初始化
    var view: V by Delegates.notNull()

    @JvmName("setViewOf")
    fun setView(view: V) {
        this.view = view
    }

    var activity: Activity? = null
    var context: Context? = null

    /**
     * 懒加载，简化model的初始化
     */
    val model by lazy { NetworkModel }
}
