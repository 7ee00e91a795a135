package com.solsadex.client.console

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The phone's part, played on Robolectric: starts activities as the system does, keeps their stack, runs the main
 * looper and background work to rest, and finds, shows, taps and types into views. The device console and the job
 * tests drive the app through it.
 */
class Phone {

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val requestCodes = HashMap<Activity, Int>()
    private val busy = AtomicInteger()

    init {
        // Background work runs on counted threads, so that settle() knows when the network has answered.
        val executor = Executors.newCachedThreadPool()
        val counted = Schedulers.from { task ->
            busy.incrementAndGet()
            executor.execute { try { task.run() } finally { busy.decrementAndGet() } }
        }
        RxJavaPlugins.setIoSchedulerHandler { counted }
        RxJavaPlugins.setComputationSchedulerHandler { counted }
    }

    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launch() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        open(intent.setClassName(app, info.name))
        settle()
    }

    /** Opens an activity by its class's simple name as `am start` would, the extras in the "bundle_data" bundle. */
    fun start(name: String, extras: Map<String, String> = emptyMap()) {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        val info = activities!!.firstOrNull { it.name.endsWith(".$name") || it.name == name }
            ?: throw IllegalArgumentException("no activity $name")
        val bundle = Bundle()
        extras.forEach { (k, v) -> bundle.putString(k, v) }
        open(Intent().setClassName(app, info.name).putExtra("bundle_data", bundle))
        settle()
    }

    private fun open(intent: Intent, requestCode: Int = -1) {
        stack.lastOrNull()?.pause()?.stop()
        val clazz = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(clazz, intent).setup()
        if (requestCode >= 0) requestCodes[controller.get()] = requestCode
        stack.add(controller)
    }

    /** Runs the main looper and the background work until both rest, opening and closing activities as asked. */
    fun settle(maxMillis: Long = 15000) {
        val end = System.currentTimeMillis() + maxMillis
        var quiet = 0
        // Quiet for 300 ms: longer than the app holds an answer before it shows it (TimeUtil.delay, 120 ms).
        while (quiet < 15 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val changed = followActivities()
            if (busy.get() == 0 && !changed && shadowOf(Looper.getMainLooper()).isIdle && !callsInFlight()) quiet++ else quiet = 0
            Thread.sleep(if (quiet == 0) 5 else 20)
        }
    }

    private fun followActivities(): Boolean {
        var changed = false
        val top = activity
        val forResult = top?.let { shadowOf(it).nextStartedActivityForResult }
        val started = shadowOf(app).nextStartedActivity
        if (forResult != null) {
            open(forResult.intent, forResult.requestCode)
            changed = true
        }
        if (started?.component != null && (forResult == null || !started.filterEquals(forResult.intent))) {
            open(started)
            changed = true
        }
        // Finished activities leave the stack; the one below comes back with the result it waited for.
        for (controller in stack.toList()) {
            val finished = controller.get()
            if (!finished.isFinishing) continue
            val wasTop = controller === stack.last()
            stack.remove(controller)
            controller.pause().stop().destroy()
            changed = true
            if (wasTop) {
                stack.lastOrNull()?.let { below ->
                    requestCodes.remove(finished)?.let {
                        shadowOf(below.get()).callOnActivityResult(
                            it, shadowOf(finished).resultCode, shadowOf(finished).resultIntent
                        )
                    }
                    below.restart().resume()
                }
            }
        }
        return changed
    }

    /**
     * Moves the clock on, a tenth of a second at a time, letting the work due run (countdowns end); real time passes
     * alongside, for the RxJava timers.
     */
    fun wait(seconds: Double) {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            val step = minOf(100L, left)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            followActivities()
            left -= step
        }
        settle()
    }

    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ownerShown(it) }

    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    private fun roots(): List<View> =
        listOfNotNull(dialog?.window?.decorView, activity?.window?.decorView)

    private fun visible(root: View): List<View> {
        val views = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            views.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return views
    }

    fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The visible view with this id name, or the nearest clickable view holding this text. */
    fun find(target: String): View {
        for (root in roots()) {
            val views = visible(root)
            views.firstOrNull { idName(it) == target }?.let { return it }
            val holder = views.firstOrNull { it is TextView && it.text.toString() == target }
                ?: views.firstOrNull { it is TextView && it.text.toString().contains(target) }
            var v: View? = holder
            while (v != null && !v.isClickable) v = v.parent as? View
            (v ?: holder)?.let { return it }
        }
        throw IllegalArgumentException("no view $target")
    }

    fun tap(target: String) {
        find(target).let { if (!tapLink(it, target)) it.performClick() }
        settle()
    }

    fun type(target: String, text: String) {
        (find(target) as EditText).setText(text)
        settle()
    }

    fun back() {
        val shown = dialog
        if (shown != null) shown.onBackPressed() else activity?.onBackPressed()
        settle()
    }

    /** Answers the permission request the screen made, as the user would. */
    fun answerPermission(permission: String, grant: Boolean) {
        val top = activity ?: return
        val request = shadowOf(top).lastRequestedPermission ?: throw IllegalStateException("no permission request")
        val asked = request.requestedPermissions
        val results = asked.map {
            val yes = grant && (permission == "all" || it.endsWith(permission))
            if (yes) shadowOf(app).grantPermissions(it) else shadowOf(app).denyPermissions(it)
            if (yes) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        top.onRequestPermissionsResult(request.requestCode, asked, results.toIntArray())
        settle()
    }

    /** What a loaded page would do: calls a method of the JavaScript interface registered on the screen's WebView. */
    fun js(name: String, method: String, argument: String?) {
        val webView = roots().flatMap { visible(it) }.filterIsInstance<WebView>().first()
        val target = shadowOf(webView).getJavascriptInterface(name) ?: throw IllegalArgumentException("no interface $name")
        val m = target.javaClass.methods.first { it.name == method }
        if (m.parameterCount == 0) m.invoke(target) else m.invoke(target, argument)
        settle()
    }

    /** The current screen: activity, visible views in order, the topmost dialog, the last toast. */
    fun screen(): String {
        val out = StringBuilder()
        out.append("activity: ").append(activity?.javaClass?.simpleName).append('\n')
        activity?.window?.decorView?.let { describe(it, out) }
        dialog?.let {
            out.append("dialog: ").append(it.javaClass.simpleName).append('\n')
            describe(it.window!!.decorView, out)
        }
        toast?.let { out.append("toast: ").append(it).append('\n') }
        return out.toString()
    }

    private fun describe(root: View, out: StringBuilder) {
        for (v in visible(root)) {
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString().orEmpty()
            val hint = (v as? TextView)?.hint?.toString().orEmpty()
            if (id == null && text.isEmpty()) continue
            out.append("  ").append(id ?: "-").append(' ').append(v.javaClass.simpleName)
            if (text.isNotEmpty()) out.append(" \"").append(text.replace('\n', ' ')).append('"')
            if (hint.isNotEmpty() && text.isEmpty()) out.append(" hint=\"").append(hint).append('"')
            if (v is CompoundButton && v.isChecked) out.append(" checked")
            if (v.isSelected) out.append(" selected")
            if (!v.isEnabled) out.append(" disabled")
            out.append('\n')
        }
    }

    /** A tap on a link's text (a ClickableSpan in a TextView) runs that link, as a finger on it would. */
    private fun tapLink(v: View, target: String): Boolean {
        val text = (v as? TextView)?.text as? android.text.Spanned ?: return false
        val at = text.indexOf(target).takeIf { it >= 0 } ?: return false
        val span = text.getSpans(at, at + target.length, android.text.style.ClickableSpan::class.java).firstOrNull()
        span?.onClick(v)
        return span != null
    }

    /** A dialog shows only over its own activity: one left open below the top activity is hidden with it. */
    private fun ownerShown(d: Dialog): Boolean {
        var c: android.content.Context? = d.context
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        return c !is Activity || c === activity
    }

    /** An HTTP call in flight: OkHttp's dispatcher threads are named after their URL while a call runs. */
    private fun callsInFlight() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
}
