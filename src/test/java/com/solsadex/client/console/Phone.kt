package com.solsadex.client.console

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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
    private val held = ArrayList<Runnable>()
    private var holding = false
    private val release: () -> Unit

    init {
        // Background work runs on counted threads, so that settle() knows when the network has answered.
        val executor = Executors.newCachedThreadPool()
        val counted = Schedulers.from { task ->
            busy.incrementAndGet()
            // The count drops in finally, so a task that throws still lets settle() go quiet.
            val run = Runnable { try { task.run() } finally { busy.decrementAndGet() } }
            // Under the same lock as release, so no task is held after the held list has been
            // drained.
            synchronized(held) { if (holding) held.add(run) else executor.execute(run) }
        }
        release = { synchronized(held) { holding = false; held.forEach(executor::execute); held.clear() } }
        RxJavaPlugins.setIoSchedulerHandler { counted }
        RxJavaPlugins.setComputationSchedulerHandler { counted }
        RxJavaPlugins.setNewThreadSchedulerHandler { counted }
        // The manifest's android:enableOnBackInvokedCallback, which the framework-res linking it can't carry (see there).
        ShadowApplication.setEnableOnBackInvokedCallback(true)
        // A phone has been up for a while (the picture picker takes a tap within 600 ms of boot for a double tap).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
    }

    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launch() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when the manifest has no launcher activity.
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        open(intent.setClassName(app, info.name))
        settle()
    }

    /** Opens an activity by its class's simple name as `am start` would, the extras in the "bundle_data" bundle. */
    fun start(name: String, extras: Map<String, String> = emptyMap()) {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        // The leading dot keeps "MainActivity" from matching "XMainActivity". The first match wins
        // when two packages share a simple name.
        val info = activities!!.firstOrNull { it.name.endsWith(".$name") || it.name == name }
            ?: throw IllegalArgumentException("no activity $name")
        val bundle = Bundle()
        extras.forEach { (k, v) -> bundle.putString(k, v) }
        open(Intent().setClassName(app, info.name).putExtra("bundle_data", bundle))
        settle()
    }

    private fun open(intent: Intent, requestCode: Int = -1) {
        // The top screen stops before the new one is built. It comes back through followActivities
        // when the new one finishes.
        stack.lastOrNull()?.pause()?.stop()
        val clazz = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Work the screen starts while it is being set up waits until it shows, as on a phone, where setting up is quick
        synchronized(held) { holding = true }
        // release runs in finally, so a screen whose setup throws does not leave later work held
        // forever.
        val controller = try { Robolectric.buildActivity(clazz, intent).setup() } finally { release() }
        // -1 marks a start without a result. Only starts for a result keep their code.
        if (requestCode >= 0) requestCodes[controller.get()] = requestCode
        stack.add(controller)
    }

    /** Runs the main looper and the background work until both rest, opening and closing activities as asked. */
    fun settle(maxMillis: Long = 15000) {
        // Wall-clock budget. When it runs out, settle() just returns, with no error, and the
        // caller sees whatever state was reached.
        val end = System.currentTimeMillis() + maxMillis
        var quiet = 0
        // Quiet for 300 ms: longer than the app holds an answer before it shows it (TimeUtil.delay, 120 ms).
        while (quiet < 15 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val changed = followActivities() or loadPages()
            if (busy.get() == 0 && !changed && shadowOf(Looper.getMainLooper()).isIdle && !callsInFlight()) quiet++ else quiet = 0
            // Polls every 5 ms while anything moves, and every 20 ms when quiet, so 15 quiet
            // rounds span at least 300 ms.
            Thread.sleep(if (quiet == 0) 5 else 20)
        }
    }

    private fun followActivities(): Boolean {
        var changed = false
        val top = activity
        val forResult = top?.let { shadowOf(it).nextStartedActivityForResult }
        val started = shadowOf(app).nextStartedActivity
        // An intent with no component is for another app, so it is recorded rather than opened.
        if (started != null && started.component == null) sent.add(started)
        // Implicit starts for a result are not played and are marked outside. Permission requests
        // are not, since answerPermission answers them.
        if (forResult != null && forResult.intent.component == null) {
            // the permission question is answered with answerPermission
            if (forResult.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") outside = forResult.intent to true
        } else if (forResult != null) {
            open(forResult.intent, forResult.requestCode)
            changed = true
        }
        if (started?.action?.startsWith("android.settings.") == true && forResult == null) outside = started to false
        // A start for a result may come back from both queues. filterEquals keeps it from opening
        // a second time.
        if (started?.component != null && (forResult?.intent?.component == null || !started.filterEquals(forResult.intent))) {
            open(started)
            changed = true
        }
        // Finished activities leave the stack; the one below comes back with the result it waited for.
        for (controller in stack.toList()) {
            val finished = controller.get()
            if (!finished.isFinishing) continue
            // Only the top activity finishing hands a result down and resumes the one below. A
            // finished activity lower in the stack is just destroyed.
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
                    // The one below was stopped by open(), so it goes through restart and resume.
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
        // For example, 0.25 s gives 250 ms, run as steps of 100, 100 and 50. Zero or negative
        // seconds skip the loop and only settle.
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

    /**
     * A dialog counts only while showing and while its owner activity is on top.
     */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ownerShown(it) }

    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    /**
     * The dialog comes first, so its views are found before those of the activity behind it.
     */
    private fun roots(): List<View> =
        listOfNotNull(dialog?.window?.decorView, activity?.window?.decorView)

    private fun visible(root: View): List<View> {
        val views = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not VISIBLE hides its whole subtree. The list is in preorder, parents
            // before children.
            if (v.visibility != View.VISIBLE) return
            views.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return views
    }

    /** The view's id name; ids made at run time (View.generateViewId, below any package's ids) have none. */
    fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The visible view with this id name, or the nearest clickable view holding this text. */
    fun find(target: String): View {
        for (root in roots()) {
            val views = visible(root)
            // An id name wins over text. The dialog's root is searched whole before the
            // activity's.
            views.firstOrNull { idName(it) == target }?.let { return it }
            // Exact text before partial text. An empty target matches the first TextView.
            val holder = views.firstOrNull { it is TextView && it.text.toString() == target }
                ?: views.firstOrNull { it is TextView && it.text.toString().contains(target) }
            var v: View? = holder
            // Climbs to the nearest clickable ancestor. If there is none, the text view itself is
            // returned.
            while (v != null && !v.isClickable) v = v.parent as? View
            (v ?: holder)?.let { return it }
        }
        throw IllegalArgumentException("no view $target")
    }

    fun tap(target: String) {
        val link = findLink(target)
        // A link is tried first, and findLink only gives one when no view has that id name.
        if (link != null) link.second.onClick(link.first) else touched(find(target)).performClick()
        settle()
    }

    fun type(target: String, text: String) {
        (find(target) as EditText).setText(text)
        settle()
    }

    fun back() {
        val shown = dialog
        // As the system does: the screen's own back callback when it registered one, else the default back.
        val callback = activity?.window?.decorView?.viewRootImpl?.onBackInvokedDispatcher?.topCallback
        // An outside screen takes back before anything in the app, then a dialog, then the
        // screen's callback.
        if (outside != null) returnFromOutside() else if (shown != null) shown.onBackPressed()
        else if (callback != null) callback.onBackInvoked() else activity?.onBackPressed()
        settle()
    }

    /** Answers the permission request the screen made, as the user would. */
    fun answerPermission(permission: String, grant: Boolean) {
        val top = activity ?: return
        val request = shadowOf(top).lastRequestedPermission ?: throw IllegalStateException("no permission request")
        val asked = request.requestedPermissions
        val results = asked.map {
            // endsWith lets "CAMERA" match "android.permission.CAMERA". "all" covers every
            // permission asked. grant = false denies them all.
            val yes = grant && (permission == "all" || it.endsWith(permission))
            // The app's grant state changes too, so later permission checks agree with the answer.
            if (yes) shadowOf(app).grantPermissions(it) else shadowOf(app).denyPermissions(it)
            if (yes) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // Robolectric keeps only the last request; the system answers the first one shown, which may be a request the
        // screen's ActivityResultRegistry launched before (a fragment's), so those pending get the answer too.
        val pending = registryPermissionRequests(top)
        // Skipped when the registry already waits on this code, so no code is answered twice.
        if (request.requestCode !in pending) top.onRequestPermissionsResult(request.requestCode, asked, results.toIntArray())
        pending.forEach { top.onRequestPermissionsResult(it, asked, results.toIntArray()) }
        settle()
    }

    /** What a loaded page would do: calls a method of the JavaScript interface registered on the screen's WebView. */
    fun js(name: String, method: String, argument: String?) {
        val webView = roots().flatMap { visible(it) }.filterIsInstance<WebView>().first()
        val target = shadowOf(webView).getJavascriptInterface(name) ?: throw IllegalArgumentException("no interface $name")
        // The first method with the name is used. One taking arguments is given exactly one, the
        // argument.
        val m = target.javaClass.methods.first { it.name == method }
        if (m.parameterCount == 0) m.invoke(target) else m.invoke(target, argument)
        settle()
    }

    /** The current screen: activity, visible views in order, the topmost dialog, the last toast. */
    fun screen(): String {
        val out = StringBuilder()
        out.append("activity: ").append(activity?.javaClass?.simpleName).append('\n')
        outside?.let { out.append("outside the app: ").append(it.first.action).append(' ').append(it.first.data ?: "").append(" (back returns)\n") }
        activity?.window?.decorView?.let { describe(it, out) }
        dialog?.let {
            out.append("dialog: ").append(it.javaClass.simpleName).append('\n')
            describe(it.window!!.decorView, out)
        }
        toast?.let { out.append("toast: ").append(it).append('\n') }
        sent.lastOrNull()?.let { out.append("sent: ").append(it.action).append(' ').append(it.dataString).append('\n') }
        return out.toString()
    }

    private fun describe(root: View, out: StringBuilder) {
        for (v in visible(root)) {
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString().orEmpty()
            val hint = (v as? TextView)?.hint?.toString().orEmpty()
            // Views with neither id name nor text are skipped. Their children still appear, since
            // the list is flat.
            if (id == null && text.isEmpty()) continue
            out.append("  ").append(id ?: "-").append(' ').append(v.javaClass.simpleName)
            if (text.isNotEmpty()) out.append(" \"").append(text.replace('\n', ' ')).append('"')
            // A hint shows only while the text is empty, as on screen.
            if (hint.isNotEmpty() && text.isEmpty()) out.append(" hint=\"").append(hint).append('"')
            if (v is CompoundButton && v.isChecked) out.append(" checked")
            if (v.isSelected) out.append(" selected")
            if (!v.isEnabled) out.append(" disabled")
            out.append('\n')
        }
    }

    /** A link in a text (a ClickableSpan whose text holds [target]) when no view has that id name: a tap on the words. */
    private fun findLink(target: String): Pair<TextView, ClickableSpan>? {
        val views = roots().flatMap { visible(it) }
        if (views.any { idName(it) == target }) return null
        for (v in views.filterIsInstance<TextView>()) {
            val text = v.text as? Spanned ?: continue
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).contains(target) }
                ?.let { return v to it }
        }
        return null
    }

    /** A dialog shows only over its own activity: one left open below the top activity is hidden with it. */
    private fun ownerShown(d: Dialog): Boolean {
        var c: android.content.Context? = d.context
        // Unwraps to the activity. A dialog built on a non-activity context always counts as
        // shown.
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        return c !is Activity || c === activity
    }

    /** An HTTP call in flight: OkHttp's dispatcher threads are named after their URL while a call runs. */
    private fun callsInFlight() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    /** The intents the app handed to other apps (the dialler, WeChat), oldest first. */
    val sent = ArrayList<Intent>()

    /** The user goes to another app (the one the app opened, say) and comes back: the top activity stops and resumes. */
    fun away() {
        // Nothing is opened. The top screen only stops and comes back.
        stack.lastOrNull()?.pause()?.stop()?.restart()?.resume()
        settle()
    }

    /**
     * The last URL handled per WebView, so each load is fetched once. Loading the same URL again
     * is not fetched again.
     */
    private val pages = HashMap<WebView, String>()

    /**
     * What the WebView engine would do with a page a screen loaded from the server on this machine (127.0.0.1; nothing
     * else is fetched): fetches it with the headers given to loadUrl and hands a redirect to the WebViewClient's
     * shouldOverrideUrlLoading, loading it if the client lets it through. Covers the visible WebViews and those the
     * activity holds off screen.
     */
    private fun loadPages(): Boolean {
        val top = activity ?: return false
        // getDeclaredFields gives one class's own fields, so superclasses are walked too. Null
        // fields drop out.
        val held = generateSequence<Class<*>>(top.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { WebView::class.java.isAssignableFrom(it.type) }
            .mapNotNull { field -> field.isAccessible = true; field.get(top) as? WebView }
        var changed = false
        // distinct: a held WebView may also be visible.
        for (view in (roots().flatMap { visible(it) }.filterIsInstance<WebView>() + held).distinct()) {
            val shadow = shadowOf(view)
            val url = shadow.lastLoadedUrl ?: continue
            // Only the local server is fetched. Other URLs are left alone.
            if (pages[view] == url || !url.startsWith("http://127.0.0.1:")) continue
            pages[view] = url
            val connection = URL(url).openConnection() as HttpURLConnection
            // Redirects are not followed, so the Location goes to the WebViewClient instead.
            connection.instanceFollowRedirects = false
            shadow.lastAdditionalHttpHeaders?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            // Only a 3xx with a Location goes further. The page body is not used.
            val location = connection.takeIf { it.responseCode in 300..399 }?.getHeaderField("Location")
            connection.disconnect()
            if (location == null) continue
            val request = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(location)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders(): Map<String, String> = emptyMap()
            }
            // true means the client handled it. With no client, the redirect is loaded.
            if (shadow.webViewClient?.shouldOverrideUrlLoading(view, request) != true) view.loadUrl(location)
            // Marked changed either way, so the next settle round fetches the new URL.
            changed = true
        }
        return changed
    }

    /** The view a finger on this one reaches: the nearest that takes taps (an image inside a clickable row: the row). */
    private fun touched(v: View): View =
        generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v

    /**
     * What the media player would report to the screen's VideoView ("prepared", "completed"): no video decodes here,
     * so the phone plays the player's part, as js plays a page's.
     */
    fun media(event: String) {
        // first() throws when no VideoView is visible. The player is fresh and never prepared.
        val video = roots().flatMap { visible(it) }.filterIsInstance<android.widget.VideoView>().first()
        val player = android.media.MediaPlayer()
        when (event) {
            "prepared" -> shadowOf(video).onPreparedListener?.onPrepared(player)
            "completed" -> shadowOf(video).onCompletionListener?.onCompletion(player)
            else -> throw IllegalArgumentException("media prepared|completed")
        }
        settle()
    }

    /** The phone is put away: its activities are destroyed, top first, so none is left listening to the app's events. */
    fun close() {
        // Only the top is running, since open() stopped the others. runCatching lets the rest be
        // destroyed when one fails.
        stack.asReversed().forEachIndexed { i, c -> runCatching { if (i == 0) c.pause().stop(); c.destroy() } }
        stack.clear()
    }

    /** Taps the view with this id name or text inside the list row (a RecyclerView item) holding the row text. */
    fun tapIn(row: String, target: String) {
        val holder = roots().flatMap { visible(it) }.first { it is TextView && it.text.toString().contains(row) }
        var item: View = holder
        // Climbs to the RecyclerView's direct child, the row.
        while (item.parent !is RecyclerView) item = item.parent as? View ?: throw IllegalArgumentException("$row is in no list row")
        val views = visible(item)
        var v: View? = views.firstOrNull { idName(it) == target } ?: views.firstOrNull { it is TextView && it.text.toString().contains(target) }
            ?: throw IllegalArgumentException("no view $target in the row of $row")
        // Stops at the row, so a tap never reaches past it to the list.
        while (v != null && !v.isClickable && v !== item) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    /** Pulls the list down as a finger would, so that its pull-to-refresh layout refreshes. */
    fun pull(target: String = "swipe_refresh_layout") {
        val layout = roots().flatMap { visible(it) }.first { idName(it) == target }
        val x = layout.width / 2f
        val time = SystemClock.uptimeMillis()
        // All events share the gesture's down time, as one finger's do.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).also {
            layout.dispatchTouchEvent(it)
            it.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 10f)
        // 20 moves of 40 px take the finger from y = 10 to 810, 800 px down.
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + step * 40f)
        touch(MotionEvent.ACTION_UP, 810f)
        // The spinner's animation tells the listener from View.onAnimationEnd, which Robolectric's animation runner
        // doesn't call when it ends the animation: called here as a drawn frame would.
        val animated = (layout as ViewGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) } }.filter { it.animation != null }
        // 300 ms for the spinner's animation to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val onAnimationEnd = View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
        animated.forEach { onAnimationEnd.invoke(it) }
        wait(1.0)
    }

    /** A system screen the app opened (settings, the dialer), and whether for a result: not played; back returns. */
    var outside: Pair<Intent, Boolean>? = null
        private set

    private fun returnFromOutside() {
        val (intent, forResult) = outside ?: return
        outside = null
        // Only a start for a result hears back: cancelled with no data, as when the user backs
        // out.
        if (forResult) activity?.let { shadowOf(it).receiveResult(intent, Activity.RESULT_CANCELED, null) }
    }

    /** The device's location switch (Settings' "location"), as the user sets it. */
    fun setLocationServices(on: Boolean) {
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(on)
    }

    /** Scrolls the list with this id name to its last row, as swiping up would; a paged list asks for its next page. */
    fun scroll(target: String) {
        val list = find(target) as androidx.recyclerview.widget.RecyclerView
        // The last row is itemCount - 1. A list with no adapter scrolls to 0.
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        settle()
    }

    private var mediaStore: MediaStoreProvider? = null

    /** Puts an image or video file into the phone's media store, where the picture picker finds it. */
    fun gallery(path: String) {
        // The provider is registered on first use and kept for this Phone's life.
        val store = mediaStore ?: Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        mediaStore = store
        store.add(File(path))
    }

    /** The phone's position at the next fix: "lat,lng,city,district,address", or "off" (see LocationClient). */
    fun location(setting: String) {
        // A JVM-wide system property, so it holds for later tests in the same JVM until set again.
        System.setProperty(LocationClient.PROPERTY, setting)
    }

    /** The request codes of the permission requests the screen's ActivityResultRegistry launched and still waits on. */
    @Suppress("UNCHECKED_CAST")
    private fun registryPermissionRequests(top: Activity): List<Int> {
        // Without a registry, only the direct answer is given.
        val registry = (top as? ComponentActivity)?.activityResultRegistry ?: return emptyList()
        // Private fields are read by name. If the library renames one, getDeclaredField throws.
        fun field(owner: Any, type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }.get(owner)
        val type = ActivityResultRegistry::class.java
        val keyToRc = field(registry, type, "mKeyToRc") as Map<String, Int>
        val callbacks = field(registry, type, "mKeyToCallback") as Map<String, Any>
        // Launched keys still waiting, kept only for permission contracts, mapped to their request
        // codes.
        return (field(registry, type, "mLaunchedKeys") as List<String>).filter { key ->
            val contract = callbacks[key]?.let { field(it, it.javaClass, "mContract") }
            contract is ActivityResultContracts.RequestMultiplePermissions || contract is ActivityResultContracts.RequestPermission
        }.mapNotNull { keyToRc[it] }
    }
}
