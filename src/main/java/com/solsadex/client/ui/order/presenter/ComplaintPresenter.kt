/*
 * Drives an order's complaint screen. It loads the complaint options into the view's list. On
 * submit it checks that an option is selected and a reason is typed, then asks for confirmation.
 * Attached files then pass through an optional video compression, an upload-slot request and the
 * file upload before the complaint request is sent. Each step starts the next from its success
 * callback, so the order is fixed: compress, request slots, upload, submit. The chosen files stay
 * in uploadFiles between steps, and one lazily created progress dialog is shared by every step.
 */
package com.solsadex.client.ui.order.presenter

import android.app.Activity
import com.solsadex.client.R
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.bean.FileSubmitBean
import com.solsadex.client.bean.UploadBean
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeMultipleStatusLayoutFirst
import com.solsadex.client.ui.order.activity.ComplaintActivity
import com.solsadex.client.ui.order.bean.ComplaintFilesItemBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.FileUtil
import com.solsadex.client.utils.JsonUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil
import com.solsadex.client.widget.dialog.ComplaintFilesUploadDialog
import java.net.URLEncoder

class ComplaintPresenter : BasePresenter<ComplaintActivity>() {

    /**
     * Attached files without the add-file placeholder. It is assigned in the confirm callback
     * before getFileUploadData reads it, so running the upload steps before a confirmed submit
     * would throw.
     */
    private lateinit var uploadFiles: List<ComplaintFilesItemBean>
    /**
     * Created on first access and reused across compression, upload and submit. Each failure
     * branch therefore hides its progress and resets the tips text to the loading string, so the
     * next show starts clean.
     */
    private val progressDialog by lazy {
        DialogUtil.showComplaintFilesUploadDialog(context)
    }

    fun getComplaintOptionsData() {
        val map = mutableMapOf("order_id" to view.orderId)
        model.getComplaintOptionsData(map.encrypt(), view).subscribeMultipleStatusLayoutFirst(
            activity, view.getMultipleStatusLayout(),
            onSuccess = {
                it?.let { result ->
                    val complaintOptionsAdapter = view.getComplaintOptionsAdapter()
                    // A null result skips this block and leaves the adapter untouched. A null or
                    // empty typeLists shows a text empty view instead of an empty list.
                    val dataLists = result.typeLists
                    if (dataLists.isNullOrEmpty()) {
                        RecyclerViewAdapterUtil.addTextEmptyView(
                            context, complaintOptionsAdapter,
                            view.getComplaintOptionRecyclerView(), R.string.no_complaint_options
                        )
                    } else {
                        complaintOptionsAdapter.submitList(dataLists)
                    }
                }
            }
        )
    }

    fun startSubmitComplaint() {
        // The checks run in order: a missing option is reported before a blank reason, and nothing
        // is uploaded until the user confirms the dialog.
        val list = view.getComplaintOptionsAdapter().items
            .filter { it.selected }
            .mapTo(ArrayList()) { it }
        if (list.isEmpty()) {
            R.string.complaint_options_tips_2.showToast()
        } else if (view.getComplaintReasonText().isBlank()) {
            R.string.complaint_reason_tips_1.showToast()
        } else {
            DialogUtil.showNormalDialog(
                context,
                R.string.submit_complaint_tips.stringResToString(),
                confirmClickListener = {
                    progressDialog?.show()
                    uploadFiles = view.getComplaintFilesAdapter().items
                        .filter { !it.addFileItem }
                        .mapTo(ArrayList()) { it }
                    val videoFiles = uploadFiles.filter {
                        "video" == it.fileType
                    }.mapTo(ArrayList()) { it }
                    val imageFiles = uploadFiles.filter {
                        "image" == it.fileType
                    }.mapTo(ArrayList()) { it }
                    if (uploadFiles.isNotEmpty()) {
                        // Only the first video is compressed, and its output path is then written
                        // to every video item. With images only, compression is skipped. If the
                        // attached items are neither image nor video, nothing is uploaded and the
                        // complaint is sent with an empty files value.
                        if (videoFiles.isNotEmpty()) {
                            compressVideo(videoFiles[0].path) {
                                for (file in uploadFiles) {
                                    if ("video" == file.fileType) {
                                        file.path = it
                                    }
                                }
                                getFileUploadData()
                            }
                        } else if (imageFiles.isNotEmpty()) {
                            getFileUploadData()
                        } else {
                            submitComplaint()
                        }
                    } else {
                        submitComplaint()
                    }
                })
        }
    }

    /**
     * Progress callbacks show the percentage in the shared dialog. Failure resets the dialog and
     * shows the error message, or a default text when the message is null or empty. Success hands
     * the compressed path to completeListener.
     */
    private fun compressVideo(videoPath: String?, completeListener: (path: String) -> Unit) {
        FileUtil.compressVideo(context, videoPath, {
            progressDialog?.setTipsText(R.string.compressed_video_tips.stringResToString())
            progressDialog?.setFileProgressTips(R.string.compressed.stringResToString())
            progressDialog?.setFileProgress(it, "$it%")
        }, {
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.loading.stringResToString())
            val message: String = if (it.isNullOrEmpty()) {
                R.string.compress_video_failed.stringResToString()
            } else {
                it
            }
            DialogUtil.showErrorDialog(activity, message)
        }, {
            completeListener.invoke(it)
        })
    }

    private fun getFileUploadData() {
        // Requests one upload slot per file in uploadFiles through num, and expects lists to hold
        // at least that many entries.
        val map = mutableMapOf(
            "service_type" to "order_complaint",
            "service_id" to view.orderId, "num" to "${uploadFiles.size}"
        )
        model.getUploadData(map.encrypt(), view).subscribeDefault(activity, onSuccess = {
            it?.lists?.let { lists ->
                val imageFiles = uploadFiles.filter {
                    "image" == it.fileType
                }.mapTo(ArrayList()) { it }
                val videoFiles = uploadFiles.filter {
                    "video" == it.fileType
                }.mapTo(ArrayList()) { it }
                // Images fill the slots from 0 with 1-based index strings. For example, 2 images
                // and 1 video give num 3: the images go to slots 0 and 1 with index 1 and 2, and
                // the video goes to slot 2 with index 3.
                if (imageFiles.isNotEmpty()) {
                    imageFiles.forEachIndexed { i, fileInfo ->
                        lists[i].path = fileInfo.path
                        lists[i].index = "${i + 1}"
                        lists[i].type = fileInfo.fileType
                    }
                }
                // The video always takes the last upload slot
                if (videoFiles.isNotEmpty()) {
                    lists[lists.size - 1].path = videoFiles[0].path
                    lists[lists.size - 1].index = lists.size.toString()
                    lists[lists.size - 1].type = videoFiles[0].fileType
                }
                uploadFiles(lists)
            }
        }, onFailed = { _, it ->
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.loading.stringResToString())
            DialogUtil.showErrorDialog(activity, it)
        })
    }

    /**
     * On failure the user can stop, which still sets RESULT_OK and closes the view. The user can
     * also go on, which retries from the position that FileUtil reports.
     */
    private fun uploadFiles(uploads: List<UploadBean>) {
        FileUtil.uploadFile(uploads, { percentage, uploadBean ->
            val title = if ("image" == uploadBean.type) {
                R.string.image_upload_tips.stringResToString()
            } else {
                R.string.video_upload_tips.stringResToString()
            }
            progressDialog?.setTipsText(title)
            progressDialog?.setFileProgressTips(R.string.uploading.stringResToString())
            progressDialog?.setFileProgress(percentage, "$percentage%")
        }, { errorType, failedFiles ->
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.loading.stringResToString())
            DialogUtil.showNormalDialog(
                context,
                R.string.upload_failed_tips.stringResToString(),
                confirmText = R.string.go_on.stringResToString(),
                cancelable = false,
                cancelClickListener = {
                    view.setResult(Activity.RESULT_OK)
                    view.back()
                },
                confirmClickListener = {
                    uploadFilesAgain(errorType, failedFiles)
                })
        }, {
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.upload_complete_submit_tips.stringResToString())
            // Each finished upload's key becomes a FileSubmitBean, with a null key formatted by
            // formatNullString, paired with its type.
            val successList = it.map { upload ->
                FileSubmitBean(upload.key.formatNullString(), upload.type)
            }.toList()
            val successInfo = JsonUtil.objToJson(successList)
            // The list is serialised to JSON and URL-encoded as UTF-8 so it can travel as the
            // single files field.
            val urlEncodeInfo = URLEncoder.encode(successInfo, "UTF-8")
            submitComplaint(urlEncodeInfo)
        })
    }

    private fun uploadFilesAgain(startIndex: Int, uploads: List<UploadBean>) {
        // Retries only the uploads at positions from startIndex on. For example, 5 uploads with
        // startIndex 2 retry positions 2, 3 and 4.
        val files = uploads.filterIndexed { i, _ -> i >= startIndex }.mapTo(ArrayList()) { it }
        progressDialog?.show()
        FileUtil.uploadFile(files, { percentage, uploadBean ->
            progressDialog?.setTipsText(R.string.continue_upload.stringResToString())
            // Shows each retried slot's index over the full count, such as 3 / 5, so the progress
            // reads against all files and not just the retried ones.
            progressDialog?.setFileProgressTips("${uploadBean.index} / ${uploads.size}")
            progressDialog?.setFileProgress(percentage, "$percentage%")
        }, { _, _ ->
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.loading.stringResToString())
            DialogUtil.showErrorDialog(
                activity,
                R.string.upload_failed.stringResToString(),
                cancelable = false,
                confirmClickListener = {
                    view.setResult(Activity.RESULT_OK)
                    view.back()
                })
        }, {
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.upload_complete_submit_tips.stringResToString())
            // Builds the files value from the full uploads list, so slots sent on the first
            // attempt are included along with the retried ones.
            val successList = uploads.map { upload ->
                FileSubmitBean(upload.key.formatNullString(), upload.type)
            }.toList()
            val successInfo = JsonUtil.objToJson(successList)
            val urlEncodeInfo = URLEncoder.encode(successInfo, "UTF-8")
            submitComplaint(urlEncodeInfo)
        })
    }

    /**
     * Called with no argument when there are no files to upload, which sends an empty files value.
     */
    private fun submitComplaint(filesJson: String = "") {
        val list = view.getComplaintOptionsAdapter().items
            .filter { it.selected }
            .mapTo(ArrayList()) { it }
        // Sends only the first selected option's type_id; startSubmitComplaint has already checked
        // that at least one option is selected.
        val map = mutableMapOf(
            "order_id" to view.orderId, "type_id" to list[0].type_id.formatNullString(),
            "desc" to view.getComplaintReasonText(), "files" to filesJson
        )
        // Both outcomes dismiss the progress dialog. Success shows a toast and closes with
        // RESULT_OK, and failure does the same once its error dialog is confirmed.
        model.submitComplaint(map.encrypt(), view).subscribeDefault(activity, onSuccess = {
            progressDialog?.dismiss()
            R.string.submit_success.showToast()
            view.setResult(Activity.RESULT_OK)
            view.back()
        }, onFailed = { _, it ->
            progressDialog?.dismiss()
            DialogUtil.showErrorDialog(activity, it,
                    confirmClickListener = {
                        view.setResult(Activity.RESULT_OK)
                        view.back()
                    })
        })
    }

}
