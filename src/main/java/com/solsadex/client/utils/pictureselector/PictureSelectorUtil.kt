/*
 * Opens the picture selector gallery with a shared look and turns the chosen media into file paths
 * for the caller. showPictureSelector builds the style from getDefaultUIStyle, plugs in the Glide
 * image engine and the sandbox copy engine, and on result first hands the raw media list to one
 * listener before deriving paths. When maxSelectNumber is 1 only the first item is used, and a
 * video must last 5 to 15 whole seconds; otherwise every item becomes a path in a list. Each path
 * prefers the compressed file, then the sandbox copy on API levels above 28, then the original
 * path.
 */
package com.solsadex.client.utils.pictureselector

import android.content.Context
import android.os.Build
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.solsadex.client.R
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.spToTextSizeInt
import com.solsadex.client.extension.stringResToString
import java.util.concurrent.TimeUnit

object PictureSelectorUtil {


    /**
     * Builds a new style object on every call from colour, dimension and string resources resolved
     * at that moment; nothing is cached between calls.
     */
    private fun getDefaultUIStyle(): PictureSelectorStyle {
        val uiStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.apply {
            titleBackgroundColor = colorResToColorId(R.color.white)
            titleDrawableRightResource = R.drawable.ic_picture_selector_arrows_down_black
            titleLeftBackResource = com.luck.picture.lib.R.drawable.ps_ic_black_back
            titleTextColor = colorResToColorId(R.color.black_333333)
            titleTextSize = spToTextSizeInt(R.dimen.sp_18)
            titleCancelTextColor = colorResToColorId(R.color.gray_53575E)
            titleCancelTextSize = spToTextSizeInt(R.dimen.sp_14)
            isDisplayTitleBarLine = true
        }

        val bottomBarStyle = BottomNavBarStyle()
        bottomBarStyle.apply {
            bottomNarBarBackgroundColor = colorResToColorId(R.color.gray_EEEEEE)
            setBottomPreviewSelectTextColor(colorResToColorId(R.color.gray_53575E))
            setBottomPreviewNormalTextColor(colorResToColorId(R.color.gray_9B9B9B))
            bottomPreviewNormalTextSize = spToTextSizeInt(R.dimen.sp_14)
            bottomPreviewSelectTextColor = colorResToColorId(R.color.black_333333)
            isCompleteCountTips = false
            bottomEditorTextColor = colorResToColorId(R.color.gray_53575E)
            bottomEditorTextSize = spToTextSizeInt(R.dimen.sp_14)
            bottomOriginalTextColor = colorResToColorId(R.color.gray_53575E)
            bottomOriginalTextSize = spToTextSizeInt(R.dimen.sp_14)
        }

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.apply {
            statusBarColor = colorResToColorId(R.color.white)
            isDarkStatusBarBlack = true
            selectNormalTextColor = colorResToColorId(R.color.gray_9B9B9B)
            selectNormalTextSize = spToTextSizeInt(R.dimen.sp_14)
            selectTextColor = colorResToColorId(R.color.black_333333)
            selectTextSize = spToTextSizeInt(R.dimen.sp_14)
            setPreviewSelectBackground(R.drawable.picture_selector_white_preview_selector)
            setSelectBackground(com.luck.picture.lib.R.drawable.ps_checkbox_selector)
            setSelectText(stringResToString(com.luck.picture.lib.R.string.ps_done_front_num))
            setMainListBackgroundColor(colorResToColorId(R.color.white))

        }

        // The title bar, bottom bar and list selection styles built above reach the selector only
        // through these three setters.
        uiStyle.apply {
            this.setTitleBarStyle(titleBarStyle)
            this.setBottomBarStyle(bottomBarStyle)
            setSelectMainStyle(selectMainStyle)
        }
        return uiStyle

    }


    /**
     * 打开图片选择并获取图片地址
     *
     */
    fun showPictureSelector(
        context: Context?,
        selectMimeType: Int = SelectMimeType.ofImage(),
        selectedData: MutableList<LocalMedia>? =    null,
        maxSelectNumber: Int = 1,
        minSelectNumber: Int = 1,
        imageSpanCount: Int = 4,
        selectionMode: Int = 2,
        isCamera: Boolean = false,
        isGif: Boolean = false,
        isPreviewImage: Boolean = true,
        resultPathListener: ((String) -> Unit)? = null,
        resultPathDurationListener: ((String, String) -> Unit)? = null,
        resultPathListListener: ((MutableList<String>) -> Unit)? = null,
        resultLocalMediaListListener: ((List<LocalMedia>?) -> Unit)? = null,
    ) {
        // With a null context nothing opens and no listener is ever called.
        context?.let {
            val uiStyle: PictureSelectorStyle = getDefaultUIStyle()
            // The Glide engine instance is shared across launches, while a new sandbox engine is
            // created on each launch; selectedData, when given, is passed as the already chosen
            // items.
            PictureSelector.create(context)
                .openGallery(selectMimeType)
                .setSelectorUIStyle(uiStyle)
                .setMaxSelectNum(maxSelectNumber) //设置最大选择的视频或照片总数
                .setMinSelectNum(minSelectNumber) //最小选择量
                .setImageSpanCount(imageSpanCount) //每行显示数量
                .setSelectionMode(selectionMode) //单选 or 多选
                .isGif(isGif) //支持gif
                .isPreviewImage(isPreviewImage) //预览图片
                .isDisplayCamera(isCamera)
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .setSandboxFileEngine(PictureSelectorSandboxFileEngine())
                .setSelectedData(selectedData) //已选择的数据集合
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Runs once the user confirms a selection; backing out goes to onCancel
                    // instead.
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // Called before any check, so this listener receives the media even when a
                        // video is later rejected for its length or the list is empty.
                        resultLocalMediaListListener?.invoke(result)
                        // The branch is chosen by maxSelectNumber, not by the size of the result,
                        // so with a limit of 1 only the first item is read.
                        if (maxSelectNumber == 1) {
                            val media = result?.get(0)
                            val sdkVersion = Build.VERSION.SDK_INT
                            media?.let {
                                // Example: an uncompressed image picked on API 30 yields
                                // sandboxPath and on API 28 yields path, while a compressed one
                                // yields compressPath on any level.
                                val path = if (media.isCompressed) {
                                    media.compressPath
                                } else {
                                    if (sdkVersion > 28) {
                                        media.sandboxPath
                                    } else {
                                        media.path
                                    }
                                }
                                if (PictureMimeType.isHasVideo(media.mimeType)) {
                                    val videoTimeDuration = media.duration
                                    //单位秒
                                    val second = TimeUnit.MILLISECONDS.toSeconds(videoTimeDuration)
                                    if (second < 5) {
                                        showToast(R.string.video_time_tips_1)
                                        // Returning here skips the duration and path listeners, so
                                        // the caller learns of the rejection only through the
                                        // toast and the raw media listener.
                                        return
                                    }
                                    if (second > 15) {
                                        showToast(R.string.video_time_tips_2)
                                        return
                                    }
                                    val formatDurationTime =
                                        DateUtils.formatDurationTime(videoTimeDuration)

                                    // An accepted video reaches this listener with its formatted
                                    // duration and then also reaches the two path listeners below;
                                    // images skip this call.
                                    resultPathDurationListener?.invoke(path!!, formatDurationTime!!)
                                }
                                // Both path listeners get the same single path, so a caller may
                                // supply whichever form suits it.
                                resultPathListener?.invoke(path!!)
                                resultPathListListener?.invoke(mutableListOf(path!!))
                            }
                        } else {
                            // A null or empty result produces no path list callback, and no video
                            // length limits are applied in this branch.
                            if (!result.isNullOrEmpty()) {
                                val arrayList = ArrayList<String>()
                                // Paths keep the order of the selector result, one per item, using
                                // the same compressed, sandbox, original preference as the
                                // single-item branch.
                                for (media in result) {
                                    val sdkVersion = Build.VERSION.SDK_INT
                                    val compressPath = if (media.isCompressed) {
                                        media.compressPath
                                    } else {
                                        val path: String? = if (sdkVersion > 28) {
                                            media.sandboxPath
                                        } else {
                                            media.path
                                        }
                                        path
                                    }
                                    arrayList.add(compressPath!!)
                                }
                                resultPathListListener?.invoke(arrayList)
                            }

                        }
                    }

                    // Cancelling calls none of the listeners.
                    override fun onCancel() {}
                })
        }


    }


}
