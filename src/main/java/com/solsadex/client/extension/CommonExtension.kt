/*
 * General UI helpers shared across screens: batch click listeners, resource lookups and unit
 * conversions, null-to-empty string handling, visibility toggles, SwipeRefreshLayout control,
 * event posting, and span builders for coloured, bold or resized text. Resource and colour lookups
 * go through two file-level values taken once from ContextUtil when this file's class is first
 * loaded, so ContextUtil must be ready before any function here is called. Many extensions have a
 * top-level twin under a @JvmName, so Java can call them as plain static methods without a
 * signature clash.
 */
package com.solsadex.client.extension

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solsadex.client.R
import com.solsadex.client.enevt.EventBusUtil
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.utils.ContextUtil

/**
 * 获取系统相关
 */
private val resources = ContextUtil.getResources()
/**
 * Used for ContextCompat colour lookups and held for as long as this file's class is loaded.
 */
private val context = ContextUtil.getContext()

/**
 * 批量设置点击事件
 */
fun setOnClickListener(view: Array<View?>, listener: View.OnClickListener) {
    // Null entries are skipped, so views missing from a layout variant can be passed in directly.
    view.forEach {
        it?.setOnClickListener(listener)
    }
}

/**
 * The vararg form and the Array extension below both compile to a static method taking a View
 * array and a listener, so each needs its own JVM name.
 */
@JvmName("setOnClickListenerOf")
fun setOnClickListener(vararg view: View?, listener: View.OnClickListener) = view.forEach { it?.setOnClickListener(listener) }

@JvmName("setOnClickListenerOn")
fun Array<out View?>.setOnClickListener(listener: View.OnClickListener) = forEach { it?.setOnClickListener(listener) }

/**
 * ResId 转 String
 */
fun Int.stringResToString(): String {
    // Throws Resources.NotFoundException for an id that is not a string resource.
    return resources.getString(this)
}

@JvmName("stringResToStringOf")
fun stringResToString(resId: Int): String = resId.stringResToString()

/**
 * ResId 转 ColorId
 */
fun Int.colorResToColorId(): Int {
    // Returns a resolved ARGB colour value, not a resource id, even though both are Int.
    return ContextCompat.getColor(context, this)
}

@JvmName("colorResToColorIdOf")
fun colorResToColorId(resId: Int): Int = resId.colorResToColorId()

/**
 * DimenRes 转 Int
 */
fun Int.dimenResToInt(): Int {
    // getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at least 1 px;
    // dimenResToFloat below keeps the fraction.
    return resources.getDimensionPixelSize(this)
}

@JvmName("dimenResToIntOf")
fun dimenResToInt(resId: Int): Int = resId.dimenResToInt()

/**
 * DimenRes 转 Float
 */
fun Int.dimenResToFloat(): Float {
    return resources.getDimension(this)
}

/**
 * SP 转 TextSize
 */
fun Int.spToTextSize(): Float {
    // The receiver is a dimen resource id whose pixel value is converted back to sp. From API 34,
    // deriveDimension accounts for non-linear font scaling; older versions divide by
    // scaledDensity, e.g. 42 px at scaledDensity 3.0 gives 14 sp.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.dimenResToFloat(),
            resources.displayMetrics
        )
    } else {
        this.dimenResToFloat() / resources.displayMetrics.scaledDensity
    }
}

@JvmName("spToTextSizeOf")
fun spToTextSize(resId: Int): Float = resId.spToTextSize()

/**
 * SP 转 TextSizeInt
 */
fun Int.spToTextSizeInt(): Int {
    // Same conversion as spToTextSize, then truncated toward zero by toInt, e.g. 14.7 becomes 14.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.dimenResToFloat(),
            resources.displayMetrics
        )
    } else {
        this.dimenResToFloat() / resources.displayMetrics.scaledDensity
    }.toInt()
}

@JvmName("spToTextSizeIntOf")
fun spToTextSizeInt(resId: Int): Int = resId.spToTextSizeInt()

/**
 * DP 转 屏幕实际尺寸
 */
fun Int.dpToScaleSize(): Int {
    // The receiver is a dimen resource id; its pixel size is converted back to dp, e.g. 48 px at
    // density 3.0 gives 16.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.dimenResToFloat(),
            resources.displayMetrics
        )
    } else {
        // Integer pixels divided by a Float density give a Float, which toInt below truncates.
        this.dimenResToInt() / resources.displayMetrics.density
    }.toInt()
}

/**
 * 格式化字符串值，处理空字符串和null
 */
fun String?.formatNullString(): String {
    // Strings made only of whitespace also map to empty, not just null.
    return if (this.isNullOrBlank()) "" else this
}

@JvmName("formatNullStringOf")
fun formatNullString(text: String?): String = text.formatNullString()

/**
 * TextView EditText 获取textString
 */
fun TextView.getTextString(): String {
    // trim removes leading and trailing whitespace, so input of only spaces returns an empty
    // string.
    return this.text.trim().toString()
}

/**
 * 设置View显示
 * 该函数用于将当前 View 的可见性设置为 VISIBLE。
 * 如果 View 存在，则将其可见性设置为 View.VISIBLE；
 * 如果 View 不存在，则无操作。
 */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

@JvmName("visibleOf")
fun visible(view: View?) = view.visible()

/**
 * 设置View隐藏
 * 该函数用于将当前 View 的可见性设置为 INVISIBLE。
 * 如果 View 存在，则将其可见性设置为 View.INVISIBLE；
 * 如果 View 不存在，则无操作。
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * 设置View隐藏
 * 该函数用于将当前 View 的可见性设置为 GONE。
 * 如果 View 存在，则将其可见性设置为 View.GONE；
 * 如果 View 不存在，则无操作。
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

@JvmName("goneOf")
fun gone(view: View?) = view.gone()

/**
 * 设置View显示、隐藏
 * 该函数用于根据给定的布尔值设置当前 View 的可见性。
 * 如果 visibility 为 true，则将 View 设置为可见，即 View.VISIBLE；
 * 如果 visibility 为 false，则将 View 设置为不可见，即 View.GONE。
 *
 * @param visibility 一个布尔值，用于指示 View 的可见性，如果为 true，则将 View 设置为可见；如果为 false，则将 View 设置为不可见。
 */
fun View?.setViewVisibility(visibility: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
    if (visibility) {
        this?.visibility = View.VISIBLE
    } else {
        this?.visibility = View.GONE
    }
}

@JvmName("setViewVisibilityOf")
fun setViewVisibility(view: View?, visibility: Boolean) = view.setViewVisibility(visibility)

/**
 * SwipeRefreshLayout 设置下拉加载颜色
 */
fun SwipeRefreshLayout.setCircularProgressColor(colorResId: Int = R.color.main_color) {
    // Only one colour is passed, so the spinner does not cycle through several colours.
    this.setColorSchemeResources(colorResId)
}

/**
 * SwipeRefreshLayout 显示
 */
fun SwipeRefreshLayout.show() {
    // isRefreshing is set inside post, so it takes effect on a later main-thread pass, while both
    // isEnabled assignments around it run immediately.
    this.isEnabled = false
    this.post {
        this.isRefreshing = true
    }
    this.isEnabled = true
}

/**
 * SwipeRefreshLayout 隐藏
 */
fun SwipeRefreshLayout.hide() {
    // Checked once the posted call runs, so a show() posted just before is undone too.
    this.post {
        if (this.isRefreshing) {
            this.isRefreshing = false
        }
    }
}

/**
 * MessageEvent 发送消息事件
 */
fun MessageEvent.sendMessageEvent() {
    EventBusUtil.sendEvent(this)
}

@JvmName("sendMessageEventOf")
fun sendMessageEvent(event: MessageEvent) = event.sendMessageEvent()

/**
 * textView 局部变色
 */
fun CharSequence.richTextColor(
    text: String,
    colorResId: Int
): CharSequence {
    // Only the first occurrence is coloured, e.g. in "ab ab" with text "ab", only indices 0 to 2.
    // When text is absent, the receiver itself is returned. An empty text matches at index 0 and
    // gives a zero-length span.
    if (this.contains(text)) {
        val startIndex = this.indexOf(text)
        val endIndex = startIndex + text.length
        // Copying into a SpannableStringBuilder keeps any spans already on the receiver, so calls
        // can be chained, such as richTextColor followed by richTextBold.
        val spannableString = SpannableStringBuilder(this)
        // colorResId is resolved to a colour value here, so it must be a colour resource id and
        // not an already resolved colour.
        spannableString.setSpan(
            ForegroundColorSpan(colorResId.colorResToColorId()),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString

    } else {
        return this
    }
}

@JvmName("richTextColorOf")
fun richTextColor(charSequence: CharSequence, text: String, colorResId: Int): CharSequence =
    charSequence.richTextColor(text, colorResId)

/**
 * TextView 第一个字缩放
 */
fun CharSequence.richOneTextSize(
    textSize: Int
): CharSequence {
    // 空文本没有第一个字可缩放
    if (this.isEmpty()) {
        return this
    }
    val spannableString = SpannableStringBuilder(this)
    // textSize is a dimen resource id, converted to a whole number by spToTextSizeInt; the true
    // flag makes the span read that number as dp.
    spannableString.setSpan(
        AbsoluteSizeSpan(textSize.spToTextSizeInt(), true),
        0,
        1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

@JvmName("richOneTextSizeOf")
fun richOneTextSize(charSequence: CharSequence, textSize: Int): CharSequence = charSequence.richOneTextSize(textSize)

/**
 * TextView 局部粗体
 */
fun CharSequence.richTextBold(
    text: String
): CharSequence {
    // Matching works as in richTextColor: first occurrence only, and the receiver is returned
    // unchanged when text is absent.
    if (this.contains(text)) {
        val startIndex = this.indexOf(text)
        val endIndex = startIndex + text.length
        val spannableString = SpannableStringBuilder(this)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString

    } else {
        return this
    }
}

@JvmName("richTextBoldOf")
fun richTextBold(charSequence: CharSequence, text: String): CharSequence = charSequence.richTextBold(text)

/**
 * 获取屏幕宽度
 */
fun getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}
