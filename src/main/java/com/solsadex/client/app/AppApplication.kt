/*
 * Sets up app-wide services at process start. It also registers itself for activity lifecycle
 * callbacks so that it can maintain ActivityManager's active counter.
 */
package com.solsadex.client.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.baidu.mapapi.SDKInitializer
import com.hjq.toast.Toaster
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.ContextUtil

class AppApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        ContextUtil.setContext(this)
        registerActivityLifecycleCallbacks(this)

        MMKV.initialize(this)
        initLog()
        Toaster.init(this)
        // Privacy consent is flagged before initialize; on a first launch this method skips the
        // map SDK entirely.
        if (!CacheUtil.isFirstOpenApp()) {  //不是第一次打开app后再初始化地图
            SDKInitializer.setAgreePrivacy(this.applicationContext, true)
            SDKInitializer.initialize(this.applicationContext)
        }
    }

    private fun initLog() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag("33OnSite")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    /**
     * Start and resume each add one, and pause and stop each subtract one. So one foreground
     * activity counts 2, a paused but still started one counts 1, and a stopped one counts 0.
     */
    override fun onActivityStarted(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }

    /**
     * Create and destroy leave both the counter and the ActivityManager stack untouched.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
