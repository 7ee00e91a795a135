/*
 * Turns a file upload into an Observable stream of the same UploadBean. The progress callback
 * writes the percentage into the bean and emits it. The completion callback either marks the bean
 * complete, emits it once more and completes, or emits an upload-failed ResponseThrowable. Every
 * emission is the same mutable bean, so subscribers see its latest state, not a snapshot.
 */
package com.solsadex.client.network.subscribe

import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadOptions
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.ErrorCode
import com.solsadex.client.bean.UploadBean
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.exception.ResponseThrowable
import com.solsadex.client.utils.FileUtil
import com.solsadex.client.utils.LogUtil
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class UploadSubscribe(private val bean: UploadBean) : ObservableOnSubscribe<UploadBean> {
    override fun subscribe(emitter: ObservableEmitter<UploadBean>) {
        // toInt truncates, so a percent of 0.375 gives progress 37.
        val upProgressHandler = UpProgressHandler { _, percent ->
            bean.progress = (percent * 100).toInt()
            emitter.onNext(bean)
        }
        val options: UploadOptions =
            UploadOptions(null, "", true, upProgressHandler, null)
        FileUtil.uploadManager
            .put(bean.path, bean.key, bean.token, { key, info, response ->
                var msg = "$info"
                msg += "\nresponse = $response\n"
                // The info and response are only logged; the failure error carries neither, just a
                // fixed code and message with an empty Throwable as its cause.
                LogUtil.d(msg)
                // On success, progress is reset to 0 and uploadComplete marks the end; onNext must
                // come before onComplete, or the final state is never delivered.
                if (info.isOK) {
                    bean.progress = 0
                    bean.uploadComplete = true
                    emitter.onNext(bean)
                    emitter.onComplete()
                } else emitter.onError(
                    ResponseThrowable(Throwable(), ErrorCode.UPLOAD_FAILED, R.string.upload_failed.stringResToString())
                )
            }, options)
    }
}
