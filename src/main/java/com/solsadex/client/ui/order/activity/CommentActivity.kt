/*
 * Lets the user rate an order and leave a comment before sending it to the server. The order id
 * comes from the "id" entry of the "bundle_data" extras. A three-column grid offers the score
 * options, and tapping one selects it and clears the others. Sending first checks that a score is
 * selected and the text is not blank, then asks for confirmation. It then posts the encrypted
 * fields through NetworkModel.makeComment with a loading indicator. On success it returns
 * RESULT_OK to the caller and closes; on failure it shows the server message in an error dialog.
 */
package com.solsadex.client.ui.order.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityCommentBinding
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.ui.order.adapter.CommentScoreAdapter
import com.solsadex.client.ui.order.bean.CommentScoreItemBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.widget.decoration.NormalGridDecoration

class CommentActivity : BaseActivity<ActivityCommentBinding>(), BaseQuickAdapter.OnItemClickListener<CommentScoreItemBean> {

    private var orderId = ""

    private val commentScoreAdapter by lazy {
        CommentScoreAdapter()
    }

    override fun getViewBinding() = ActivityCommentBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.send_comment

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCommentScore.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_9, R.color.transparent))
            adapter = commentScoreAdapter
            // A zero change duration avoids a fade flicker when notifyItemChanged redraws items on
            // a selection change.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle_data").let {
            if (it != null) {
                orderId = it.getString("id", "")
                // Unlike the refund screen, there is no return here, so the score list is still
                // submitted after the error dialog.
                if (orderId.isBlank()) {
                    DialogUtil.showErrorDialog(getActivity(), R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
                }
            } else DialogUtil.showErrorDialog(getActivity(), R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
        }
        // The scores sent for good, middle and bad are 5, 3 and 2.
        commentScoreAdapter.submitList(mutableListOf<CommentScoreItemBean>().apply {
            add(CommentScoreItemBean(R.drawable.ic_sc_good, R.string.good_evaluation.stringResToString(), 5, true))
            add(CommentScoreItemBean(R.drawable.ic_sc_mid, R.string.mid_evaluation.stringResToString(), 3))
            add(CommentScoreItemBean(R.drawable.ic_sc_bad, R.string.bad_evaluation.stringResToString(), 2))
        })
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
        }.init()
    }

    override fun addListener() {
        super.addListener()
        binding.btnSendComment.setOnClickListener(this)
        commentScoreAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_send_comment -> {
                sendComment()
            }
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<CommentScoreItemBean, *>, view: View, position: Int) {
        // Every item's flag is set to whether its index matches the tapped one, so after a tap
        // exactly one item is selected. Each index is then redrawn.
        commentScoreAdapter.items.forEachIndexed { index, item ->
            item.selected = index == position
            commentScoreAdapter.notifyItemChanged(index)
        }
    }

    private fun sendComment() {
        // At most one item can be selected because of the click handler, so only the first element
        // is used below.
        val selectedScoreItem = commentScoreAdapter.items.filter { it.selected }
        if (selectedScoreItem.isEmpty()) return R.string.select_score_tips.showToast()
        val commentContent = binding.etCommentContent.getTextString()
        // Whitespace-only text counts as blank and is rejected with a toast.
        if (commentContent.isBlank()) return R.string.comment_content_tips.showToast()

        DialogUtil.showNormalDialog(
            context,
            tipsText = R.string.send_comment_tips.stringResToString(),
            confirmClickListener = {
                mutableMapOf<String, Any>().run {
                    put("order_id", orderId)
                    put("content", commentContent)
                    // The score goes out as a string, for example "5" when the good option is
                    // selected.
                    put("score", selectedScoreItem[0].score.toString())
                    // The map is encrypted before sending. setResult is called before back() so
                    // that the caller can tell a comment was posted.
                    NetworkModel.makeComment(encrypt(this), this@CommentActivity).subscribeLoading(getActivity(), onSuccess = {
                        setResult(RESULT_OK)
                        back()
                    }, onFailed = { _, msg ->
                        DialogUtil.showErrorDialog(getActivity(), msg)
                    })
                }
            })
    }
}
