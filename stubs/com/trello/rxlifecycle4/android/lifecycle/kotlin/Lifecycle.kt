// Stand-in for rxlifecycle-android-lifecycle-kotlin 4.0.2 (com.trello.rxlifecycle4.android.lifecycle.kotlin), which no
// registry here serves: the one extension function the app calls, handing on to the served rxlifecycle-android-lifecycle.
package com.trello.rxlifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable

/** Ends the stream when [owner] reaches [event]. */
fun <T : Any> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    this.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event))
