/*
 * Runs a callback on the main thread after a delay given in milliseconds, using a one-shot RxJava
 * timer that can be tied to a lifecycle.
 */
package com.solsadex.client.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @Description 时间工具类
 */
object TimeUtil {

    /**
     * @Description 延迟指定毫秒后在主线程回调，传入owner时在其销毁时结束
     * @Param owner 生命周期对象
     * @Param delayTime 延迟时间，单位毫秒
     * @Param delayCompleteListener 延迟结束监听方法
     **/
    fun delay(owner: LifecycleOwner? = null, delayTime: Long = 300L, delayCompleteListener: (() -> Unit)? = null) {
        // The timer emits once. The last observeOn decides where the callback runs, so with the
        // default 300 ms it fires on the main thread after about 0.3 s.
        var observable: Observable<Long> = Observable.timer(delayTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        owner?.also {
            // Binding ends the stream at ON_DESTROY, so a delay still pending when the owner is
            // destroyed never calls the listener.
            observable = observable.bindUntilEvent(it, Lifecycle.Event.ON_DESTROY)
        }
        observable.subscribe {
            delayCompleteListener?.invoke()
        }
    }
}
