/*
 * Gives an activity a presenter built lazily by getPresenter, with the presenter's activity and
 * context copied from this activity on first access.
 */
package com.solsadex.client.base

import androidx.viewbinding.ViewBinding

abstract class BaseMvpActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * 实现MVP必须的presenter对象
     */
    abstract fun getPresenter(): P

    /**
     * Those values are copied only once, on first access.
     */
    val activityPresenter by lazy {
        getPresenter().apply {
            activity = this@BaseMvpActivity.activity
            context = this@BaseMvpActivity.context
        }
    }

    @JvmName("activityPresenterOf")
    fun getActivityPresenter(): P = activityPresenter
}
