/*
 * Shows one complaint's details, identified by an "id" string read from the "bundle_data" extra.
 * If that id is present, initData asks the presenter to load the complaint; the presenter then
 * reads the id back through getComplaintId and pushes each field into the view setters.
 * Attachments appear in a four-column grid backed by one adapter. Tapping a video attachment opens
 * VideoActivity; tapping any other attachment opens an image preview of all "image" items. If no
 * bundle arrives, or its id is blank, an error dialog is shown and nothing is requested.
 */
package com.solsadex.client.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityComplaintDetailBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.setViewVisibility
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.mine.adapter.ComplaintDetailFilesAdapter
import com.solsadex.client.ui.mine.presenter.ComplaintDetailPresenter
import com.solsadex.client.ui.mine.view.ComplaintDetailView
import com.solsadex.client.ui.order.bean.ComplaintFilesItemBean
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.ui.previewimage.utils.PreviewImageUtil
import com.solsadex.client.ui.video.VideoActivity
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalGridDecoration

class ComplaintDetailActivity : BaseMvpActivity<ComplaintDetailPresenter, ActivityComplaintDetailBinding>(), ComplaintDetailView,
    BaseQuickAdapter.OnItemClickListener<ComplaintFilesItemBean> {

//===================== Kotlin properties ============================

    //投诉ID
    private var complaintId: String = ""

    /**
     * Created on first use, so initView, addListener and setComplaintFilesData all share this one
     * adapter instance.
     */
    private val complaintFilesAdapter by lazy {
        ComplaintDetailFilesAdapter()
    }

    //========================= Override inherited methods start =====================
    override fun getViewBinding(): ActivityComplaintDetailBinding =
        ActivityComplaintDetailBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.complaint_detail

    /**
     * The presenter is wired back to this activity here, so its setter calls land in the methods
     * below.
     */
    override fun getPresenter(): ComplaintDetailPresenter = ComplaintDetailPresenter().also {
        it.setView(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(getBinding().rvComplaintFiles) {
            //附件列表显示
            layoutManager = GridLayoutManager(this.context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = complaintFilesAdapter
        }
    }

    override fun initData() {
        // apply returns the non-null bundle, so the elvis branch runs only when the bundle itself
        // is missing, not after either inner branch.
        intent.getBundleExtra("bundle_data")?.apply {
            // A missing key yields "", and isBlank also rejects an id made only of spaces, so both
            // cases reach the error dialog.
            complaintId = getString("id", "")
            if (complaintId.isBlank()) {
                //投诉ID为空字符串
                DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
            } else {
                activityPresenter.getComplaintDetailData()
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
    }

    override fun addListener() {
        super.addListener()
        // A retry repeats the same request with the complaintId that was already stored, so no
        // bundle re-parsing is needed.
        getBinding().multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getComplaintDetailData()
        }
        complaintFilesAdapter.setOnItemClickListener(this)
    }

    //=========================== Method functions λ ====================================
    override fun onClick(adapter: BaseQuickAdapter<ComplaintFilesItemBean, *>, view: View, position: Int) {
        complaintFilesAdapter.getItem(position)?.apply {
            // Only "video" is handled apart; every other fileType, including "image", goes to the
            // preview branch.
            when (fileType) {
                "video" -> {
                    //视频
                    val activity = this@ComplaintDetailActivity
                    // VideoActivity gets the same "bundle_data" wrapper shape that this activity
                    // reads, with the file url under "path".
                    Bundle().apply {
                        putString("path", url)
                        val bundle = this
                        activity.startActivity(Intent(activity, VideoActivity::class.java).apply {
                            putExtra("bundle_data", bundle)
                            // This runs while the Intent is being built, so the keyboard is closed
                            // before startActivity is called.
                            KeyboardUtil.closeKeyBoard(activity)
                        })
                    }
                }

                else -> {
                    // The preview list keeps only "image" items, so the start index is the number
                    // of image attachments before the tapped one.
                    PreviewImageUtil.startPreviewImage(
                        this@ComplaintDetailActivity,
                        complaintFilesAdapter.items.filter { it.fileType == "image" }.mapTo(ArrayList()) {
                            // For example, with items [image, video, image, image] and a tap at
                            // position 3, take(3) holds two images, so the preview opens at index
                            // 2, which is that fourth item. The preview uses urlBig, while the
                            // video path uses url.
                            PreviewImageBean(it.urlBig.formatNullString())
                        },
                        complaintFilesAdapter.items.take(position).count { it.fileType == "image" }
                    )
                }
            }
        }
    }

    //======================= Interface abstract method callback η =========================
    override fun getMultipleStatusLayout(): MultipleStatusLayout = getBinding().multipleStatusLayout

    /**
     * The presenter pulls the id through this getter on each load, including retries.
     */
    override fun getComplaintId(): String = complaintId

    override fun setOrderNumber(orderNumber: String) {
        getBinding().tvOrderNumber.text = orderNumber
    }

    override fun setMerchantName(name: String) {
        getBinding().tvMerchantName.text = name
    }

    override fun setMassagistViewVisibility(visibility: Boolean) {
        getBinding().llMassagistNameView.setViewVisibility(visibility)
    }

    override fun setMassagistName(name: String) {
        getBinding().tvMassagistName.text = name
    }

    override fun setComplaintTime(time: String) {
        getBinding().tvComplaintTime.text = time
    }

    override fun setComplaintReason(reason: String) {
        getBinding().tvComplaintReason.text = reason
    }

    override fun setComplaintContent(content: String) {
        getBinding().tvComplaintContent.text = content
    }

    override fun setProcessingTime(time: String) {
        getBinding().tvProcessingTime.text = time
    }

    override fun setReplyContent(content: String) {
        getBinding().tvReplyContent.text = content
    }

    /**
     * An empty list hides the attachment section without calling submitList, so the adapter keeps
     * whatever it held before.
     */
    override fun setComplaintFilesData(list: List<ComplaintFilesItemBean>) {
        if (list.isNotEmpty()) {
            getBinding().llAttachmentView.visible()
            complaintFilesAdapter.submitList(list)
        } else {
            getBinding().llAttachmentView.gone()
        }
    }
}
