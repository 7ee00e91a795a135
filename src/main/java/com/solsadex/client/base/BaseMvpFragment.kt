/*
 * Gives a fragment a presenter built lazily by getPresenter, with activity and context copied from
 * the fragment on first access.
 */
package com.solsadex.client.base

import androidx.viewbinding.ViewBinding

abstract class BaseMvpFragment<P : BasePresenter<*>, VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * 实现MVP必须的presenter对象
     */
    abstract fun getPresenter(): P

    /**
     * Reading this before attachment leaves activity and context null for good.
     */
    val fragmentPresenter by lazy {
        getPresenter().apply {
            activity = this@BaseMvpFragment.activity
            context = this@BaseMvpFragment.context
        }
    }

    @JvmName("fragmentPresenterOf")
    fun getFragmentPresenter(): P = fragmentPresenter
}
