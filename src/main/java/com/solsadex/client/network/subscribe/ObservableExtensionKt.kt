/*
 * Wraps RxJava subscriptions for network calls so each variant shares one success path and one
 * error path. They differ only in which indicator each one shows first and later resets: a loading
 * dialog, a MultipleStatusLayout, a SwipeRefreshLayout or a load-more footer. Each error handler
 * casts the throwable to ResponseThrowable and then checks connectivity. When offline, it reports
 * NO_NETWORK with the no_network string. When online, UNAUTHORIZED and UNAUTHORIZED_RELOGIN go to
 * loginTimeout, and any other code goes to onFailed, or to a toast of the message when onFailed is
 * null. All variants except subscribeDefault and subscribeLoadMore delay the UI reset and
 * callbacks by delayTime through TimeUtil.delay.
 */
package com.solsadex.client.network.subscribe

import android.app.Activity
import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.ActivityManager
import com.solsadex.client.app.NetworkConstant.ErrorCode
import com.solsadex.client.enevt.LoginTimeoutMessageEvent
import com.solsadex.client.extension.hide
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.show
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.exception.ResponseThrowable
import com.solsadex.client.ui.main.MainActivity
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LoginUtil
import com.solsadex.client.utils.NetworkUtil
import com.solsadex.client.utils.TimeUtil
import com.solsadex.client.widget.MultipleStatusLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @des:Observable扩展函数
 * 401/402 视为登录失效，6004 为无网络
 */
fun <T : Any> Observable<T>.subscribeDefault(
    activity: Activity?,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // The returned Disposable belongs to the caller, who disposes it to stop receiving the result.
    // Success is passed straight to onSuccess with no delay.
    return subscribe({
        onSuccess(it)
    }, {
        // The error must be a ResponseThrowable, because this unchecked cast is the only way code
        // and msg are read.
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        // Connectivity is checked when the error arrives, not taken from the error code. So an
        // offline device reports NO_NETWORK whatever code the throwable carried.
        if (NetworkUtil.isNetworkConnect(activity)) {
            // Both unauthorized codes take the logout path, and onFailed is not called for them.
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                if (onFailed != null) {
                    // The server's code and message are passed through unchanged; it.code is the
                    // same value as code.
                    onFailed(it.code, it.msg)
                } else {
                    msg.showToast()
                }
            }
        } else {
            if (onFailed != null) {
                // When offline, the code and message are replaced, so the caller sees NO_NETWORK
                // instead of the original failure.
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * 延迟中回调
 */
fun <T : Any> Observable<T>.subscribeDefaultDelay(
    activity: Activity?,
    delayTime: Long = 120L,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    return subscribe({
        // Success is delivered only after delayTime milliseconds. With the default of 120, a
        // response that arrives at time 0 reaches onSuccess at 120.
        TimeUtil.delay(delayTime = delayTime) {
            onSuccess(it)
        }
    }, {
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // The login timeout is handled at once; only ordinary failures wait for delayTime.
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delayTime = delayTime) {
                    if (onFailed != null) {
                        onFailed(it.code, it.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        } else {
            // The no-network branch is also not delayed, unlike the other-failure branch above it.
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * 自定义loading
 */
fun <T : Any> Observable<T>.subscribeLoading(
    activity: Activity?,
    delayTime: Long = 120L,
    colorResId: Int = R.color.main_color,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // The dialog is created before subscribing and may be null, for example when no dialog can be
    // built for the activity, which is why every use is null-safe.
    val loadingDialog = DialogUtil.loadingDialog(activity, colorResId = colorResId)
    // The dialog is shown before subscribe, so it is already visible while the request is in
    // flight.
    loadingDialog?.show()
    return subscribe({
        TimeUtil.delay(delayTime = delayTime) {
            // Dismissal happens inside the delay, so the spinner stays up for delayTime after the
            // response and goes away just before onSuccess runs.
            loadingDialog?.dismiss()
            onSuccess(it)
        }
    }, {
        // Every error dismisses the dialog at once, before any branch. This means the
        // login-timeout dialog and the no-network toast never appear over the spinner.
        loadingDialog?.dismiss()
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delayTime = delayTime) {
                    loadingDialog?.dismiss()
                    if (onFailed != null) {
                        onFailed(it.code, it.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        } else {
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * 根据请求结果切换 MultipleStatusLayout 的布局状态
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutIntactly(
    activity: Activity?,
    multipleStatusLayout: MultipleStatusLayout,
    delayTime: Long = 120L,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // The loading view is set synchronously, before the request is subscribed.
    multipleStatusLayout.showLoadingView()
    return subscribe({
        TimeUtil.delay(delayTime = delayTime) {
            // The content view is switched on before onSuccess, so the callback fills a layout
            // that is already visible.
            multipleStatusLayout.showContentView()
            onSuccess(it)
        }
    }, {
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // On an unauthorized error the layout returns to content rather than an error
                // view, and the logout flow then takes over.
                multipleStatusLayout.showContentView()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delayTime = delayTime) {
                    // Other failures switch to the load-error view after delayTime and then report
                    // through onFailed or a toast.
                    multipleStatusLayout.showLoadErrorView()
                    if (onFailed != null) {
                        onFailed(it.code, it.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        } else {
            // Offline failures show the no-network view immediately, with no delay.
            multipleStatusLayout.showNoNetworkView()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * 整体刷新，且关于SwipeRefreshLayout布局
 */
fun <T : Any> Observable<T>.subscribeComplexLayout(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    multipleStatusLayout: MultipleStatusLayout,
    delayTime: Long = 120L,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // Only the refresh indicator is shown here. The MultipleStatusLayout is not put into a loading
    // state, and it is only set when the result arrives.
    swipeRefreshLayout.show()
    return subscribe({
        TimeUtil.delay(delayTime = delayTime) {
            // On success both widgets are reset together: the indicator is hidden and the content
            // view is shown.
            swipeRefreshLayout.hide()
            multipleStatusLayout.showContentView()
            onSuccess(it)
        }
    }, {
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // The unauthorized path resets both widgets without waiting for delayTime.
                swipeRefreshLayout.hide()
                multipleStatusLayout.showContentView()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delayTime = delayTime) {
                    swipeRefreshLayout.hide()
                    // After a delay, an ordinary failure hides the indicator and shows the
                    // load-error view.
                    multipleStatusLayout.showLoadErrorView()
                    if (onFailed != null) {
                        onFailed(it.code, it.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        } else {
            // Offline failures hide the indicator at once and show the no-network view.
            swipeRefreshLayout.hide()
            multipleStatusLayout.showNoNetworkView()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * RecyclerView 首次刷新
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutFirst(
    activity: Activity?,
    multipleStatusLayout: MultipleStatusLayout,
    delayTime: Long = 120L,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // Loading starts the same way as subscribeMultipleStatusLayoutIntactly; only the failure views
    // differ.
    multipleStatusLayout.showLoadingView()
    return subscribe({
        TimeUtil.delay(delayTime = delayTime) {
            multipleStatusLayout.showContentView()
            onSuccess(it)
        }
    }, {
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                multipleStatusLayout.showContentView()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delayTime = delayTime) {
                    // Unlike the Intactly variant, an ordinary failure returns to the content view
                    // instead of the error view. The message is shown only through onFailed or a
                    // toast.
                    multipleStatusLayout.showContentView()
                    if (onFailed != null) {
                        onFailed(it.code, it.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        } else {
            // Offline failures also return to the content view rather than a no-network view.
            multipleStatusLayout.showContentView()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * SwipeRefreshLayout + RecyclerView 首次刷新
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutFirst(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    delayTime: Long = 120L,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // The indicator is shown before subscribing, because this variant is used for the first load
    // and no pull gesture has started it.
    swipeRefreshLayout.show()
    return subscribe({
        TimeUtil.delay(delayTime = delayTime) {
            // The indicator is hidden before onSuccess, after delayTime has passed.
            swipeRefreshLayout.hide()
            onSuccess(it)
        }
    }, {
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // The unauthorized path hides the indicator immediately, before the logout flow
                // runs.
                swipeRefreshLayout.hide()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delayTime = delayTime) {
                    swipeRefreshLayout.hide()
                    if (onFailed != null) {
                        onFailed(it.code, it.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        } else {
            // The indicator is hidden without delay when the device is offline.
            swipeRefreshLayout.hide()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * RecyclerView 下拉刷新
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutRefresh(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    delayTime: Long = 350L,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // Nothing is shown before subscribing; this variant only hides the indicator. Its default
    // delay is 350 ms instead of the 120 ms the other variants use.
    return subscribe({
        TimeUtil.delay(delayTime = delayTime) {
            swipeRefreshLayout.hide()
            onSuccess(it)
        }
    }, {
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                swipeRefreshLayout.hide()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delayTime = delayTime) {
                    // Ordinary failures hide the indicator only after the 350 ms default delay,
                    // matching the success path.
                    swipeRefreshLayout.hide()
                    if (onFailed != null) {
                        onFailed(it.code, it.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        } else {
            swipeRefreshLayout.hide()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * @des:Observable扩展函数
 * RecyclerView 上拉加载 ： 自动加载
 */
fun <T : Any> Observable<T>.subscribeLoadMore(
    activity: Activity?,
    helper: QuickAdapterHelper?,
    onSuccess: (result: T) -> Unit,
    onFailed: ((code: Int, msg: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    return subscribe({
        // NotLoading(false) resets the footer with the end of pagination not yet reached.
        // onSuccess runs afterwards and can set a different state, for example when the last page
        // has arrived.
        helper?.trailingLoadState = LoadState.NotLoading(false)
        onSuccess(it)
    }, {
        val code = (it as ResponseThrowable).code
        val msg = it.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // On an unauthorized error the footer is reset to idle instead of error, so no
                // retry footer remains during logout.
                helper?.trailingLoadState = LoadState.NotLoading(false)
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                // Ordinary failures put the footer into its error state carrying the throwable,
                // and then report the message.
                helper?.trailingLoadState = LoadState.Error(it)
                if (onFailed != null) {
                    onFailed(it.code, it.msg)
                } else {
                    msg.showToast()
                }
            }
        } else {
            // Offline failures also set the error state, but they report NO_NETWORK rather than
            // the throwable's code.
            helper?.trailingLoadState = LoadState.Error(it)
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, stringResToString(R.string.no_network))
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * This is the shared handling for an expired login, used by every variant above. It shows a dialog
 * and/or a toast, posts LoginTimeoutMessageEvent and calls LoginUtil.logout, in that order.
 */
private fun loginTimeout(
    activity: Activity?,
    showLoginTimeoutDialog: Boolean,
    showLoginTimeoutToast: Boolean,
    startLogin: Boolean
) {
    // With an activity, the dialog depends on showLoginTimeoutDialog. Without an activity, a toast
    // is shown whatever the flags are.
    if (activity != null) {
        if (showLoginTimeoutDialog) {
            // The lambda passed to the dialog removes the activity from ActivityManager, opens
            // MainActivity and finishes the current screen. This navigation runs only when the
            // dialog invokes the lambda, not immediately.
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.login_timeout_tips)) {
                ActivityManager.removeTaskForActivity(activity.javaClass)
                val intent = Intent(activity, MainActivity::class.java)
                // The keyboard is closed while the activity is still alive, before it is left.
                KeyboardUtil.closeKeyBoard(activity)
                activity.startActivity(intent)
                // The current activity is finished after MainActivity starts, so it does not stay
                // behind it.
                activity.finish()
            }
        }
    } else {
        R.string.login_timeout_tips.showToast()
    }
    // This toast is independent of the branch above. With a null activity and
    // showLoginTimeoutToast set to true, the tips message is toasted twice.
    if (showLoginTimeoutToast) {
        R.string.login_timeout_tips.showToast()
    }
    // The event is posted on every call, whatever the flags are. It is sent before logout and
    // before the dialog's lambda can run.
    sendMessageEvent(LoginTimeoutMessageEvent())
    // Logout runs immediately, even while the dialog is still waiting. startLogin is passed
    // through unchanged, and activity may be null.
    LoginUtil.logout(activity, startLogin)
}
