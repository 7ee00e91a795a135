/*
 * Shows the settings screen: a two-row list that leads either to another activity or to a web
 * page, plus a text line in which one link is made tappable. Rows are SettingBean values whose
 * whereabouts tag selects the branch in onClick. An activity row carries a class, and a web row
 * carries a title and an article code. The link span is attached in initView and opens the same
 * WebViewActivity, but with a direct url instead of an article code.
 */
package com.solsadex.client.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivitySettingBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.startToActivity
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.mine.adapter.SettingAdapter
import com.solsadex.client.ui.mine.bean.SettingBean
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class SettingActivity : BaseActivity<ActivitySettingBinding>(), BaseQuickAdapter.OnItemClickListener<SettingBean> {

    private val settingAdapter by lazy { SettingAdapter() }

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.app_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvSetting.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(NormalLinearDecoration())
            it.adapter = settingAdapter
        }
        // LinkMovementMethod is needed for the ClickableSpan below to receive taps; without it the
        // text still shows, but taps on the span do nothing.
        binding.tvBeianLinkText.movementMethod = LinkMovementMethod.getInstance()
        var text = binding.tvBeianLinkText.text
        // The span covers exactly the link's characters: start is where the link string appears in
        // the layout text, and end adds the string's length as an exclusive bound. The layout text
        // must contain that string for this range to be valid.
        val startIndex = text.indexOf("https://beian.miit.gov.cn")
        val endIndex = "https://beian.miit.gov.cn".length + startIndex
        binding.tvBeianLinkText.text = SpannableStringBuilder(text).apply {
            setSpan(SpanClickableSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun initData() {
        // The first row opens PersonalDataCollectionListActivity through its clazz; the second
        // opens a web page by article code.
        settingAdapter.submitList(arrayListOf(
            SettingBean(
                stringResToString(R.string.personal_data_collection_list),
                "activity",
                clazz = PersonalDataCollectionListActivity::class.java
            ),
            SettingBean(
                stringResToString(R.string.third_party_information_and_data_sharing),
                "webview",
                webViewTitle = stringResToString(R.string.third_party_information_and_data_sharing),
                webViewCode = "33DJ_Third_Party_Date_Share"
            )
        ))
    }

    override fun addListener() {
        super.addListener()
        settingAdapter.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<SettingBean, *>, view: View, position: Int) {
        settingAdapter.getItem(position)?.let {
            // An activity row with a null clazz does nothing, and any whereabouts value other than
            // the two handled here is ignored. The web branch builds the same bundle_data extra as
            // PersonalDataCollectionListActivity, with title and article_code keys.
            when (it.whereabouts) {
                "activity" -> {
                    it.clazz?.let {
                        startToActivity(it)
                    }
                }
                "webview" -> {
                    val activity: Activity = this
                    val bundle = Bundle()
                    bundle.putString("title", it.webViewTitle)
                    bundle.putString("article_code", it.webViewCode)
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Declared inner so that onClick can use the enclosing activity as the Context for the Intent.
     * It passes a url key instead of article_code.
     */
    private inner class SpanClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val activity: Activity = this@SettingActivity
            val bundle = Bundle()
            bundle.putString("title", "ICP/IP/域名信息备案系统")
            bundle.putString("url", "https://beian.miit.gov.cn")
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            activity.startActivity(intent)
        }

        /**
         * The super call applies the default link color and underline, and both are then
         * overridden: the link is drawn in blue_2686E8 with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = colorResToColorId(R.color.blue_2686E8)
            ds.isUnderlineText = false
        }
    }
}
