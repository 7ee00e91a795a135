/*
 * Holds an application-wide Context, set once and read by the other utilities. Reading context or
 * resources before it is set throws a NullPointerException from the !! assertion.
 */
package com.solsadex.client.utils

import android.content.Context
import android.content.res.Resources

/**
 * 供全局调用的Context工具类
 */
object ContextUtil {

    /**
     * 上下文Context
     */
    private var _context: Context? = null
    var context: Context
        get() = _context!!
        set(value) {
            _context = value
    }

    /**
     * 应用资源
     */
    val resources: Resources
        get() = context.resources

    @JvmName("contextOf")
    fun getContext(): Context = context

    @JvmName("contextTo")
    fun setContext(context: Context) {
        this.context = context
    }

    @JvmName("resourcesOf")
    fun getResources(): Resources = resources
}
