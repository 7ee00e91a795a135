/*
 * Unwraps HttpResponse streams into their payloads. The request is subscribed on the IO scheduler,
 * ErrorTransformer unwraps and maps errors on a new thread, and the results are delivered on the
 * Android main thread.
 */
package com.solsadex.client.network.transformer

import com.solsadex.client.network.response.HttpResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultTransformer<T : Any> : ObservableTransformer<HttpResponse<T>, T> {

    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        return upstream
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .compose(ErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
