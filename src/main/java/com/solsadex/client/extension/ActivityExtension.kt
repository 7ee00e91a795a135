/*
 * Extension functions that build an explicit Intent to an Activity class, from an Activity or a
 * Fragment, and start it either directly or through a caller-supplied ActivityResultLauncher.
 * Every navigation variant follows the same order: put the optional Bundle under the single extra
 * key "bundle_data", close the soft keyboard through KeyboardUtil, start or launch, and only then
 * finish the current Activity when finish is true. Receiving screens must read the Bundle back
 * under that same key. Two further functions open this app's system details page through a
 * launcher, so the caller gets a result callback.
 */
package com.solsadex.client.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.solsadex.client.utils.KeyboardUtil

/**
 * 跳转Activity，无需传数据
 *
 * val intent = Bundle()
 * startToActivity<SomeActivity>() // 普通跳转
 * startToActivity<SomeActivity>(finish = true) // 跳转并结束当前页面
 */
inline fun <reified A : Activity> Activity.startToActivity(
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    // Reified A lets the class literal be taken without a Class parameter; the calling Activity
    // serves as the Intent context.
    val intent = Intent(this, A::class.java)
    bundle?.let {
        // The whole Bundle is nested under one extra, so the target reads
        // getBundleExtra("bundle_data") rather than individual keys.
        intent.putExtra("bundle_data", it)
    }
    // Runs before startActivity and before finish, so the keyboard is closed whether or not this
    // screen is finished.
    KeyboardUtil.closeKeyBoard(this)

    startActivity(intent)
    // Finishing after starting removes the caller from the back stack, so Back from the new screen
    // skips over it.
    if (finish) {
        this.finish() // 根据参数决定是否结束当前Activity
    }
}

/**
 * 跳转Activity，无需传数据
 *
 * val intent = Bundle()
 * startToActivity(SomeActivity::class.java) // 普通跳转
 * startToActivity(SomeActivity::class.java, finish = true) // 跳转并结束当前页面
 */
fun Activity.startToActivity(
    clazz: Class<*>,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    // clazz is Class<*>, so unlike the reified form the compiler does not check that it is an
    // Activity subclass.
    val intent = Intent(this, clazz)
    bundle?.let {
        intent.putExtra("bundle_data", it)
    }
    KeyboardUtil.closeKeyBoard(this)

    startActivity(intent)
    if (finish) {
        this.finish() // 根据参数决定是否结束当前Activity
    }
}

/**
 * 跳转Activity，无需传数据
 *
 * val intent = Bundle()
 * startToActivity<SomeActivity>() // 普通跳转
 * startToActivity<SomeActivity>(finish = true) // 跳转并结束当前页面
 */
inline fun <reified A : Activity> Fragment.startToActivity(
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    // The Fragment's context is non-null only while the Fragment is attached.
    val intent = Intent(context, A::class.java)
    bundle?.let {
        intent.putExtra("bundle_data", it)
    }
    // activity may be null here; it is passed as is to KeyboardUtil.
    KeyboardUtil.closeKeyBoard(activity)

    startActivity(intent)
    // finish applies to the host Activity, which ends every Fragment inside it, not only this one.
    activity?.run {
        if (finish) {
            this.finish() // 如果需要，直接结束当前Activity
        }
    }
}

/**
 * 跳转Activity，无需传数据
 *
 * val intent = Bundle()
 * startToActivity(SomeActivity::class.java) // 普通跳转
 * startToActivity(SomeActivity::class.java, finish = true) // 跳转并结束当前页面
 */
fun Fragment.startToActivity(
    clazz: Class<*>,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    val intent = Intent(context, clazz)
    bundle?.let {
        intent.putExtra("bundle_data", it)
    }
    KeyboardUtil.closeKeyBoard(activity)
    startActivity(intent)
    // Same host-finishing rule as the reified Fragment form, written as an explicit null check.
    if (activity != null && finish) {
        activity?.finish() // 如果需要，直接结束当前Activity
    }
}

/**
 * 通过 Activity 获得回调数据
 */
inline fun <reified A : Activity> Activity.startToActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    val intent = Intent(this, A::class.java)
    bundle?.let {
        intent.putExtra("bundle_data", it)
    }
    KeyboardUtil.closeKeyBoard(this)

    // The launcher is registered by the caller; its callback, not this function, receives the
    // result.
    activityResultLauncher.launch(intent)
    if (finish) {
        this.finish() // 根据参数决定是否结束当前Activity
    }
}

/**
 * 通过 Fragment 获得回调数据
 */
inline fun <reified A : Activity> Fragment.startToActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    val intent = Intent(context, A::class.java)
    bundle?.let {
        intent.putExtra("bundle_data", it)
    }
    KeyboardUtil.closeKeyBoard(activity)

    activityResultLauncher.launch(intent)
    activity?.run {
        if (finish) {
            this.finish() // 根据参数决定是否结束当前Activity
        }
    }
}

/**
 * 跳转到系统设置页面（通过Activity）
 */
fun Activity.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent().apply {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the system info page for
        // this app, where its permissions can be changed.
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.parse("package:$packageName")
    }
    activityResultLauncher.launch(intent)
}

/**
 * The extension above compiles to a static method taking the same Activity and launcher parameters
 * as this wrapper, so a separate JVM name is needed to avoid a clash.
 */
@JvmName("startToSettingActivityForResultOf")
fun startToSettingActivityForResult(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) =
    activity.startToSettingActivityForResult(activityResultLauncher)

/**
 * 跳转到系统设置页面（通过Fragment）
 */
fun Fragment.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.parse("package:${context?.packageName}")
    }
    activityResultLauncher.launch(intent)
}
