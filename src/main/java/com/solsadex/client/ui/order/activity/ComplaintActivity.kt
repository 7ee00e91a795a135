/*
 * Shows a complaint or report form for one order: the order id comes from the launching intent,
 * the presenter loads the complaint options, and the user picks one option, types a reason and
 * attaches files. The files grid holds up to four cells, with at most three images, at most one
 * video and a trailing add cell whenever fewer than four items are present. Each pick or delete
 * rebuilds or edits that list so the add cell stays consistent. Submission is handed to the
 * presenter, which reads the order id, the reason text and both adapters back through the
 * ComplaintView getters at the bottom of the class.
 */
package com.solsadex.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.SelectMimeType
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityComplaintBinding
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.richTextColor
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.adapter.ComplaintFilesAdapter
import com.solsadex.client.ui.order.adapter.ComplaintOptionsAdapter
import com.solsadex.client.ui.order.bean.ComplaintFilesItemBean
import com.solsadex.client.ui.order.bean.ComplaintOptionsBean
import com.solsadex.client.ui.order.presenter.ComplaintPresenter
import com.solsadex.client.ui.order.view.ComplaintView
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.ui.previewimage.utils.PreviewImageUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.PermissionsUtil
import com.solsadex.client.utils.RequestPermissionUtil
import com.solsadex.client.utils.pictureselector.PictureSelectorUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalGridDecoration

/**
 * 投诉、举报
 */
class ComplaintActivity : BaseMvpActivity<ComplaintPresenter, ActivityComplaintBinding>(),
    ComplaintView, BaseQuickAdapter.OnItemClickListener<ComplaintOptionsBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<ComplaintFilesItemBean> {

    /**
     * Stays empty until initData copies the "id" string from the launch bundle; the options
     * request is only made when it is non-blank.
     */
    override var orderId: String = ""

    /**
     * Lazily created and handed to the presenter through getComplaintOptionsAdapter, so both sides
     * work on the same instance.
     */
    private val complaintOptionsRecyclerViewAdapter: ComplaintOptionsAdapter by lazy {
        ComplaintOptionsAdapter()
    }

    /**
     * Its item list is the single record of chosen files; the select and delete paths read and
     * replace it directly.
     */
    private val complaintFilesRecyclerViewAdapter: ComplaintFilesAdapter by lazy {
        ComplaintFilesAdapter()
    }

    override fun getViewBinding(): ActivityComplaintBinding {
        return ActivityComplaintBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int = R.string.complaint_and_report

    override fun getPresenter(): ComplaintPresenter = ComplaintPresenter().also { it.setView(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvComplaintOption.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = complaintOptionsRecyclerViewAdapter
            // A zero change duration stops the cross-fade when onClick calls notifyItemChanged for
            // every row on a selection change.
            it.itemAnimator?.changeDuration = 0L
        }

        // Lets the adapter show its state view while the options list is empty.
        complaintOptionsRecyclerViewAdapter.isStateViewEnable = true

        binding.rvComplaintFiles.let {
            // Four columns match the four-cell cap, so the images, the video and the add cell fit
            // on one row.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.addItemDecoration(NormalGridDecoration(R.dimen.dp_2, R.color.transparent))
            it.adapter = complaintFilesRecyclerViewAdapter
        }

        // The grid starts with only the add cell; tapping its ll_upload_file_view starts the
        // permission and pick flow.
        complaintFilesRecyclerViewAdapter.submitList(
            arrayListOf(ComplaintFilesItemBean(addFileItem = true))
        )

        // Colors only the "at least one item" hint inside the existing label text red.
        binding.tvComplaintOptionsTipsText.text =
            binding.tvComplaintOptionsTipsText.getTextString().richTextColor(
                "（至少选一项）", R.color.red_FC3546
            )

        binding.tvComplaintFilesTipsText.text =
            binding.tvComplaintFilesTipsText.getTextString().richTextColor(
                "注意：", R.color.red_FC3546
            )
    }

    override fun initData() {
        // A missing bundle or a blank id both fall through to the error dialog below, and no
        // options request is made.
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            orderId = bundle.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getComplaintOptionsData()
                return
            }
        }

        DialogUtil.showErrorDialog(
            activity, R.string.data_error.stringResToString(),
            executeDefaultConfirmOperation = true
        )
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()

        ImmersionBar.with(this, false).apply {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun addListener() {
        super.addListener()

        // Retry from the status layout repeats the same options request made in initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getComplaintOptionsData()
        }

        complaintOptionsRecyclerViewAdapter.setOnItemClickListener(this)
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(
            R.id.ll_upload_file_view, this
        )
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(
            R.id.iv_delete, this
        )
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(
            R.id.riv_file, this
        )
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(
            R.id.cl_video_control_view, this
        )

        // The click is routed back to onViewClick by view id.
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(id: Int?) {
        when (id) {
            // The presenter gathers the selected option, reason and files itself through the view
            // getters.
            R.id.btn_submit -> activityPresenter.startSubmitComplaint()
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ComplaintOptionsBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // Makes selection single-choice: each item is marked selected only if its index equals the
        // tapped position, and every row is redrawn. Example: three options, tap position 1 gives
        // false, true, false and notifies rows 0, 1 and 2.
        var index = 0
        complaintOptionsRecyclerViewAdapter.items.forEach {
            it.selected = (position == index)

            complaintOptionsRecyclerViewAdapter.notifyItemChanged(index++)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<ComplaintFilesItemBean, *>,
        view: View,
        position: Int
    ) {
        val complaintFilesBean =
            complaintFilesRecyclerViewAdapter.items

        when (view.id) {
            R.id.ll_upload_file_view -> {
                // The settings-page launcher is passed along so that a return from system settings
                // can still reach selectFile through complaintFilesSettingsActivityForResult.
                RequestPermissionUtil.requestStoragePermission(
                    this@ComplaintActivity,
                    "complaint_files",
                    complaintFilesSettingsActivityForResult
                ) {
                    selectFile()
                }
            }

            R.id.iv_delete -> {
                // After removal the add cell is restored only if none is left and fewer than four
                // cells remain. Example: three images plus a video fill four cells with no add
                // cell; deleting one leaves three, so an add cell is appended.
                complaintFilesRecyclerViewAdapter.removeAt(position)

                val addFileItemList =
                    complaintFilesRecyclerViewAdapter.items.filter {
                        it.addFileItem
                    }

                if (complaintFilesRecyclerViewAdapter.items.size < 4 &&
                    addFileItemList.isEmpty()
                ) {
                    complaintFilesRecyclerViewAdapter.add(
                        ComplaintFilesItemBean(addFileItem = true)
                    )
                }
            }

            R.id.riv_file -> {
                // The preview list below holds images only, so when the first cell is the video
                // the tapped position is shifted down by one. Example: video, image, image, add;
                // tapping position 2 opens preview index 1. Index 0 exists because a file cell was
                // tapped.
                val currentPosition = if (complaintFilesBean[0].fileType.equals("video")) {
                    position - 1
                } else {
                    position
                }

                // Images are collected in grid order so their indexes line up with
                // currentPosition.
                var previewImageUrls = arrayListOf<PreviewImageBean>()

                complaintFilesBean.filter {
                    it.fileType.equals("image")
                }.forEach {
                    previewImageUrls.add(
                        PreviewImageBean(
                            path =  it.path
                        )
                    )
                }

                PreviewImageUtil.startPreviewImage(
                    this, previewImageUrls, currentPosition
                )
            }

            R.id.cl_video_control_view -> {
                // getItem can return null, and in that case nothing is opened.
                val videoPath =
                    complaintFilesRecyclerViewAdapter.getItem(position)

                if (videoPath != null) {
                    val bundle = Bundle().apply {
                        putString("path",videoPath.path)
                    }

                    val intent =
                        Intent(this, com.solsadex.client.ui.video.VideoActivity::class.java)

                    intent.putExtra("bundle_data", bundle)

                    // The reason field may hold focus, so the keyboard is closed before the video
                    // screen starts.
                    KeyboardUtil.closeKeyBoard(this)

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * These getters are how the presenter, given this view in getPresenter, reaches the layout,
     * the reason text and both adapters.
     */
    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getComplaintOptionRecyclerView(): RecyclerView = binding.rvComplaintOption

    override fun getComplaintOptionsAdapter(): ComplaintOptionsAdapter =
        complaintOptionsRecyclerViewAdapter

    override fun getComplaintReasonText(): String =
        binding.etComplaintReason.getTextString()

    override fun getComplaintFilesAdapter(): ComplaintFilesAdapter =
        complaintFilesRecyclerViewAdapter

    /**
     * 从权限设置页返回后，已有存储权限则选择文件
     */
    private val complaintFilesSettingsActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The user may come back from settings without granting access, so the permission is
        // checked again and nothing happens if it is still missing.
        if (PermissionsUtil.isHaveStoragePermission(context)) {
            selectFile()
        }
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        val complaintFilesBean =
            complaintFilesRecyclerViewAdapter.items

        // 已经上传的图片文件列表
        val uploadImageFileList =
            complaintFilesBean.filter {
                it.fileType == "image"
            }

        // Caps the picker so images never exceed 3 in total. Example: 2 images already chosen
        // gives maxSelectNumber = 3 - 2 = 1.
        PictureSelectorUtil.showPictureSelector(
            context,
            maxSelectNumber = 3 - (uploadImageFileList.size),
            resultPathListListener = {
            // 已经上传的视频文件列表
            val uploadVideoFileList =
                complaintFilesBean.filter {
                    // Videos are re-inserted first, which keeps the video at index 0 as the
                    // preview offset in onItemClick expects.
                    it.fileType == "video"
                }

            val addFileList =
                ArrayList<ComplaintFilesItemBean>().apply {
                    // 放入已经选择的视频文件
                    if (uploadVideoFileList.isNotEmpty()) {
                        addAll(uploadVideoFileList)
                    }

                    // 放入已经选择的图片文件
                    if (uploadImageFileList.isNotEmpty()) {
                        addAll(uploadImageFileList)
                    }

                    // 放入新添加的图片文件
                    it.forEach { path ->
                        add(
                            ComplaintFilesItemBean(
                                path = path,
                                fileType = "image"
                            )
                        )
                    }

                    // The add cell is only appended while fewer than four cells are used. Example:
                    // one video, one old image and two new images make four, so no add cell.
                    if (size < 4) {
                        add(ComplaintFilesItemBean(addFileItem = true))
                    }
                }

            complaintFilesRecyclerViewAdapter.submitList(addFileList)
        })
    }

    /**
     * Picks exactly one video and appends it after all non-add cells. The add cell is dropped
     * first and re-added only if fewer than four cells result. Example: three images plus the
     * video make four, so no add cell.
     */
    private fun selectVideo() {
        PictureSelectorUtil.showPictureSelector(
            context, SelectMimeType.ofVideo(), maxSelectNumber = 1,
            resultPathListener = {
            val complaintFilesBean = complaintFilesRecyclerViewAdapter.items
            val noAddFileList = complaintFilesBean.filter { it.addFileItem.not() }
            val addFileList = ArrayList<ComplaintFilesItemBean>().apply {
                addAll(noAddFileList)

                add(
                    ComplaintFilesItemBean(
                        path = it, fileType = "video"
                    )
                )

                if (size < 4) {
                    add(ComplaintFilesItemBean(addFileItem = true))
                }
            }

            complaintFilesRecyclerViewAdapter.submitList(addFileList)
        })
    }

    /**
     * Decides which pick options the dialog enables from the current cells and shows the image or
     * video picker that the user chooses.
     */
    private fun selectFile() {
        val complaintFilesBean =
            complaintFilesRecyclerViewAdapter.items

        // 已经上传的图片文件列表
        val uploadImageFileList =
            complaintFilesBean.filter {
                it.fileType == "image"
            }

        // 已经上传的视频文件列表
        val uploadVideoFileList =
            complaintFilesBean.filter {
                it.fileType == "video"
            }

        // True unless exactly three images are present. Example: three images and no video
        // disables the image choice but keeps the video choice.
        var isSelectImage =
            uploadImageFileList.isEmpty() || uploadImageFileList.size != 3
        // True unless the single allowed video is already present.
        var isSelectVideo =
            uploadVideoFileList.isEmpty() || uploadVideoFileList.size != 1

        DialogUtil.showSelectComplaintFilesDialog(
            context,
            canSelectImage = isSelectImage,
            canSelectVideo = isSelectVideo,
            selectImageClickListener = {
                selectImage()
            },
            selectVideoClickListener = {
                selectVideo()
            }
        )
    }
}
