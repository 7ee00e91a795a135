/*
 * Groups the app's file work: Qiniu uploads to the host of HttpManager.baseUrl, passing a picked
 * video on unchanged, downloading a file into the cache folder, and copying an image into the
 * public Pictures folder. Uploads run one file at a time on an RxJava chain, and every callback
 * comes on the main thread. Download and save failures are logged and shown as toasts, and no
 * error is thrown to the caller.
 */
package com.solsadex.client.utils

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.solsadex.client.R
import com.solsadex.client.app.Constant
import com.solsadex.client.bean.UploadBean
import com.solsadex.client.extension.showToast
import com.solsadex.client.network.HttpManager
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.subscribe.UploadSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 文件工具类：七牛上传、视频压缩、文件缓存与保存到相册
 */
object FileUtil {

    private val uploadManagers = mutableMapOf<String, UploadManager>()

    /**
     * 七牛上传管理；上传地址与 HttpManager.baseUrl 同一主机
     */
    val uploadManager: UploadManager
        /**
         * Synchronized because getOrPut on a plain mutable map is not atomic, and two threads
         * could otherwise each build a manager for one key.
         */
        @Synchronized get() {
            // HttpUrl fills in the default port when the URL has none, so an https base URL
            // without a port gives a key ending in ":443".
            val url = HttpManager.baseUrl.toHttpUrl()
            return uploadManagers.getOrPut("${url.scheme}://${url.host}:${url.port}") {
                // The fixed zone has this host:port as its only upload host, and useHttps follows
                // the base URL's scheme.
                UploadManager(
                    Configuration.Builder()
                        .zone(FixedZone(arrayOf("${url.host}:${url.port}")))
                        .useHttps(url.isHttps)
                        .build()
                )
            }
        }

    /**
     * 按顺序逐个上传文件
     * @param onProgress 上传进度（百分比）与正在上传的文件
     * @param onFailed 失败文件在 uploads 中的位置，以及 uploads
     * @param onSuccess 全部上传完成
     */
    fun uploadFile(
        uploads: List<UploadBean>,
        onProgress: (percentage: Int, bean: UploadBean) -> Unit,
        onFailed: (failedIndex: Int, uploads: List<UploadBean>) -> Unit,
        onSuccess: (uploads: List<UploadBean>) -> Unit
    ) {
        // doOnSubscribe sets this just before each file starts. Because concatMap subscribes to
        // the next file only after the previous one completes, the index names the failing file on
        // error; with three files and the second failing, onFailed gets 1.
        var uploadingIndex = 0
        Observable.fromIterable(uploads.withIndex())
            .concatMap { (index, bean) ->
                Observable.create(UploadSubscribe(bean)).doOnSubscribe { uploadingIndex = index }
                    .map { it.progress to it }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (progress, bean) ->
                if (!bean.uploadComplete) {
                    // Emissions whose bean reports uploadComplete are not passed on as progress;
                    // completion is reported only through onSuccess.
                    onProgress(progress, bean)
                }
            }, {
                LogUtil.e("文件上传失败 = $it")
                // The error ends the stream, so later files are not uploaded and onSuccess is not
                // called.
                onFailed(uploadingIndex, uploads)
            }, {
                // An empty uploads list completes at once, so onSuccess is called without any
                // upload.
                onSuccess(uploads)
            })
    }

    /**
     * 压缩视频。
     * No video codec library is in the build, so the picked video (5–15 s) is handed on as it is.
     */
    fun compressVideo(
        context: Context?,
        videoPath: String?,
        onProgress: (progress: Int) -> Unit,
        onFailed: (message: String?) -> Unit,
        onSuccess: (path: String) -> Unit
    ) {
        // Fails with a null message on a null context, a blank path, or a path that is not a
        // regular file.
        if (context == null || videoPath.isNullOrBlank() || !File(videoPath).isFile) {
            onFailed(null)
            return
        }
        // Reports 100 and then succeeds synchronously with the same path it was given.
        onProgress(100)
        onSuccess(videoPath)
    }

    /**
     * 下载文件到缓存文件夹（Constant.FilePath.DEFAULT_CACHE），完成后回调文件路径
     */
    fun cacheFile(imgUrl: String, activity: RxAppCompatActivity, download: (path: String) -> Unit) {
        val folder = File(activity.cacheDir, Constant.FilePath.DEFAULT_CACHE).apply { mkdirs() }
        // The name is the text after the last "/". A URL ending in "/" gives a blank name, which
        // becomes "file". A URL with no "/" gives the whole string, because lastIndexOf returns -1
        // and +1 makes 0. An existing file with the same name is overwritten.
        val file = File(folder, imgUrl.substring(imgUrl.lastIndexOf("/") + 1).ifBlank { "file" })
        // The body is copied on an io thread and closed by use. The callback then gets the path on
        // the main thread; on failure it is never called.
        NetworkModel.download(imgUrl, activity)
            .observeOn(Schedulers.io())
            .map { body -> body.use { file.outputStream().use { out -> it.byteStream().copyTo(out) } }; file.path }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ download(it) }, {
                LogUtil.e("文件下载失败 = $it")
                R.string.save_failed.showToast()
            })
    }

    /**
     * 把图片文件保存到公共相册 Pictures/Constant.FilePath.PUBLIC_FILE_NAME
     * @param imgUrlHouZhui 保存的文件名
     * @param imgPath 源文件路径
     */
    fun saveImageFileToExternal(context: Context?, imgUrlHouZhui: String, imgPath: String) {
        val source = File(imgPath)
        // A null context or a missing source file only shows file_error.
        if (context == null || !source.isFile) {
            R.string.file_error.showToast()
            return
        }
        val relativePath = "${Environment.DIRECTORY_PICTURES}/${Constant.FilePath.PUBLIC_FILE_NAME}"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // On Q and later, a row with the same display name and relative path means the
                // image is already saved. The query matches the stored relative path with a
                // trailing slash. A null cursor counts as not existing.
                val exists = resolver.query(
                    collection, arrayOf(MediaStore.Images.Media._ID),
                    "${MediaStore.Images.Media.DISPLAY_NAME} = ? AND ${MediaStore.Images.Media.RELATIVE_PATH} = ?",
                    arrayOf(imgUrlHouZhui, "$relativePath/"), null
                )?.use { it.count > 0 } == true
                if (exists) {
                    R.string.file_exists.showToast()
                    return
                }
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imgUrlHouZhui)
                    put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                }
                // A failed insert throws, and the catch below turns that into the save_failed
                // toast.
                val uri = resolver.insert(collection, values) ?: throw IllegalStateException("insert failed")
                resolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } }
            } else {
                @Suppress("DEPRECATION")
                val target = File(Environment.getExternalStoragePublicDirectory(relativePath), imgUrlHouZhui)
                if (target.exists()) {
                    R.string.file_exists.showToast()
                    return
                }
                source.copyTo(target)
            }
            // Reached after either branch copies without throwing.
            R.string.save_succeed.showToast()
        } catch (e: Exception) {
            LogUtil.e("图片保存失败 = $e")
            // Any exception from the query, the insert or the copy ends up here.
            R.string.save_failed.showToast()
        }
    }
}
