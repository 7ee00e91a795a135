/*
 * Collects user feedback. A four-column grid lists three fixed feedback types, and tapping one
 * marks it selected and records its id. The submit button checks that a type is chosen and that
 * text was entered. It then sends the type id and the content, which is the selected item's prefix
 * followed directly by the typed text, as a map passed through encrypt to
 * NetworkModel.submitFeedback. On success it shows a toast and closes; on failure it shows the
 * message in an error dialog.
 */
package com.solsadex.client.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityFeedbackBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.ui.mine.adapter.FeedbackAdapter
import com.solsadex.client.ui.mine.bean.FeedbackItemBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.widget.decoration.NormalGridDecoration

/**
 * @Description: 反馈
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(), BaseQuickAdapter.OnItemClickListener<FeedbackItemBean> {

    override fun getViewBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.feedback

    override fun initView(savedInstanceState: Bundle?) {
        // With four columns and three items, all types fit on one row.
        binding.rvFeedbackType.layoutManager = GridLayoutManager(binding.rvFeedbackType.context, 4)
        binding.rvFeedbackType.addItemDecoration(NormalGridDecoration(R.dimen.dp_15, R.color.transparent))
        binding.rvFeedbackType.adapter = feedbackAdapter
        // A zero change duration removes the change animation when a selection redraws the items.
        binding.rvFeedbackType.itemAnimator?.changeDuration = 0
    }

    override fun initData() {
        // The ids do not follow display order: the shown items carry "3", "1" and "2". The id, not
        // the position, is sent as type_id. Each item's third argument is the prefix that is later
        // prepended to the content.
        feedbackAdapter.submitList(
            mutableListOf(
                FeedbackItemBean(
                    "3",
                    stringResToString(R.string.feedback_type_1),
                    "33\u5230\u5bb6-\u5176\u4ed6\u53cd\u9988\uff1a"
                ),
                FeedbackItemBean(
                    "1",
                    stringResToString(R.string.feedback_type_2),
                    "33\u5230\u5bb6-\u529f\u80fd\u5f02\u5e38\uff1a"
                ),
                FeedbackItemBean(
                    "2",
                    stringResToString(R.string.feedback_type_3),
                    "33\u5230\u5bb6-\u4f18\u5316\u5efa\u8bae\uff1a"
                )
            )
        )
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        val immersionBar = ImmersionBar.with(this, false)
        // Colors the base title bar white to match the white status bar set below; nothing applies
        // until init() runs.
        setTitleBarBackground(R.color.white)
        immersionBar.applySystemFits(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()
    }

    override fun addListener() {
        super.addListener()
        binding.btnSubmit.setOnClickListener(this)
        feedbackAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_submit -> submitFeedback()
        }
    }

    /**
     * Lazy, so initView and addListener share the same adapter instance.
     */
    private val feedbackAdapter by lazy { FeedbackAdapter() }

    /**
     * selectPosition starts at 0 while feedbackId starts empty, so submitting before any tap stops
     * at the type check.
     */
    private var selectPosition = 0
    private var feedbackId = ""

    /**
     * Example: tapping position 1 stores index 1 and that item's id "1". It then marks only index
     * 1 selected and notifies every item, so the earlier selection redraws as unselected.
     */
    override fun onClick(adapter: BaseQuickAdapter<FeedbackItemBean, *>, view: View, position: Int) {
        selectPosition = position
        // If getItem returns null, feedbackId keeps its previous value.
        feedbackAdapter.getItem(position)?.let { feedbackId = it.id }
        feedbackAdapter.items.forEachIndexed { index, feedbackItemBean ->
            feedbackItemBean.selected = index == position
            feedbackAdapter.notifyItemChanged(index)
        }
    }

    private fun submitFeedback() {
        val feedbackContent = binding.etFeedback.getTextString()
        val feedbackType = feedbackId
        // The type is checked before the content, so when both are missing only the type toast
        // appears.
        if (feedbackType.isBlank()) {
            showToast(R.string.feedback_type_tips)
            return
        }
        if (feedbackContent.isBlank()) {
            showToast(R.string.input_feedback_content_tips)
            return
        }
        // The prefix comes from the item at the recorded position. Example: prefix "P:" and typed
        // text "slow" are sent as content "P:slow".
        val prefix = formatNullString(feedbackAdapter.getItem(selectPosition)?.prefix)
        val map = mutableMapOf<String, Any>(
            "type_id" to feedbackType,
            "content" to "${prefix}${feedbackContent}"
        )

        NetworkModel
            .submitFeedback(
                encrypt(map),
                this
            )
            .subscribeLoading(activity, onSuccess = {
                showToast(R.string.submit_success)
                back()
            }, onFailed = { code, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }
}
