/*
 * Swaps a container between its own content child and one status view for each MultipleStatus
 * state other than CONTENT. Each show call goes through addMultipleStatusView, which records the
 * status and drops the view shown earlier for that status. It then inserts a new view at index 0,
 * tagged with the status, and lets showMultipleStatusView make only that tagged child visible. The
 * status view comes from the XML attribute read in init if one was set, else from the layoutId
 * argument, else from a built-in binding. showContentView only hides status views and shows every
 * untagged child, and a tap on the container calls the retry callback only in the error or
 * no-network states.
 */
package com.solsadex.client.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.solsadex.client.R
import com.solsadex.client.databinding.MultipleStatusCommonErrorBinding
import com.solsadex.client.databinding.MultipleStatusEmptyBinding
import com.solsadex.client.databinding.MultipleStatusLoadErrorBinding
import com.solsadex.client.databinding.MultipleStatusLoadingBinding
import com.solsadex.client.databinding.MultipleStatusLoadingListBinding
import com.solsadex.client.databinding.MultipleStatusNoDataBinding
import com.solsadex.client.databinding.MultipleStatusNoNetworkBinding

/**
 * 多状态布局封装（多状态：内容、加载中、加载失败、无数据）
 *
 * 1. xml上布局：根容器为[com.solsadex.client.widget.MultipleStatusLayout]，确保根容器下面能够展示内容的布局只有一个子View
 *
 * 2. 使用方式：
 *
 * - 在代码中控制，例如：
 * ```
 *  fun showLoading() { multipleStatusLayout.showLoadingView() }
 *
 *  fun showError() { multipleStatusLayout.showLoadErrorView() }
 *
 *  fun showEmpty() { multipleStatusLayout.showNoDataView() }
 *
 *  fun showContent() { multipleStatusLayout.showContentView() }
 * ```
 *
 * 3. 属性说明：
 *
 * - app:msl_common_error_view 加载普通错误布局（底层：网络不好或者服务器有问题等）
 *
 * - app:msl_load_error_view 加载展示错误布局（出错提示：数据加载失败-请加载）
 *
 * - app:msl_no_data_view 加载空布局
 *
 * - app:msl_loading_view 加载中布局
 *
 * - app:msl_loading_type 加载中布局类型（内置LoadingType选项，可设置LIST或DEFAULT）
 *
 * - app:msl_no_network_view 无网络布局
 */
class MultipleStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The msl_loading_type integer is compared with these ordinals, so 0 selects DEFAULT, 1
     * selects LIST and any other value falls back to the default loading layout.
     */
    enum class LoadingType {

        /**
         * 单项视图
         */
        DEFAULT,

        /**
         * 列表项视图
         */
        LIST
    }

    /**
     * 多状态
     */
    enum class MultipleStatus {

        /**
         * 内容（显示的是根布局下的第一个子view的内容）
         */
        CONTENT,

        /**
         * 加载中
         */
        LOADING,

        /**
         * 加载错误
         */
        LOAD_ERROR,

        /**
         * 普通错误（底层错误等）
         */
        COMMON_ERROR,

        /**
         * 数据为空
         */
        NO_DATA,

        /**
         * 无网络
         */
        NO_NETWORK
    }

    // 默认布局宽高
    private val defaultLayoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    )

    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * Last state requested through a show call; the container click handler reads it to decide
     * whether a tap means retry.
     */
    private var status = MultipleStatus.CONTENT

    // 默认为单项视图
    private var loadingType = LoadingType.DEFAULT.ordinal

    /**
     * Views inflated from the msl_* attributes; each stays null when its attribute is absent, and
     * a non-null one is reused, not inflated again, on every show call for its status.
     */
    private var loadingView: View? = null
    private var loadErrorView: View? = null
    private var commonErrorView: View? = null
    private var noDataView: View? = null
    private var noNetworkView: View? = null

    // 加载错误重试点击监听
    private var retryClickListener: (() -> Unit)? = null

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusLayout)
        try {
            // -1 marks a missing attribute, since getResourceId returns the given default when the
            // attribute is not set.
            val loadingViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_loading_view, -1)
            if (loadingViewId != -1) {
                // Inflated with no parent, so its layout params come from defaultLayoutParams when
                // addMultipleStatusView adds it.
                loadingView = inflater.inflate(loadingViewId, null)
            }

            val loadErrorViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_load_error_view, -1)
            if (loadErrorViewId != -1) {
                loadErrorView = inflater.inflate(loadErrorViewId, null)
            }

            val commonErrorViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_common_error_view, -1)
            if (commonErrorViewId != -1) {
                commonErrorView = inflater.inflate(commonErrorViewId, null)
            }

            val noDataViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_data_view, -1)
            if (noDataViewId != -1) {
                noDataView = inflater.inflate(noDataViewId, null)
            }

            val noNetworkViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_network_view, -1)
            if (noNetworkViewId != -1) {
                noNetworkView = inflater.inflate(noNetworkViewId, null)
            }

            loadingType =
                typedArray.getInt(R.styleable.MultipleStatusLayout_msl_loading_type, LoadingType.DEFAULT.ordinal)
        } finally {
            // Recycled in finally so the TypedArray is returned even if an inflation above throws.
            typedArray.recycle()
        }

        // 根容器增加点击事件
        setOnClickListener {
            // Taps while loading, showing no data or showing content are ignored.
            when (status) {
                MultipleStatus.LOAD_ERROR,
                MultipleStatus.COMMON_ERROR,
                MultipleStatus.NO_NETWORK -> retryClickListener?.invoke()
                else -> { }
            }
        }
    }

    /**
     * 添加重试点击监听（只有LOAD_ERROR、COMMON_ERROR、NO_NETWORK状态下点击生效）
     */
    fun setOnRetryClickListener(
        retryClickListener: () -> Unit
    ) {
        this.retryClickListener = retryClickListener
    }

    /**
     * 显示加载视图
     */
    fun showLoadingView(@LayoutRes layoutId: Int = -1) {
        // A layoutId passed here is used only when no msl_loading_view was set, because
        // addMultipleStatusView checks the XML view first.
        addMultipleStatusView(
            view = loadingView,
            layoutId = layoutId,
            status = MultipleStatus.LOADING
        )
    }

    /**
     * 显示加载错误视图
     */
    fun showLoadErrorView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(
            view = loadErrorView,
            layoutId = layoutId,
            status = MultipleStatus.LOAD_ERROR
        )
    }

    /**
     * 显示普通错误视图
     */
    fun showCommonErrorView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(
            view = commonErrorView,
            layoutId = layoutId,
            status = MultipleStatus.COMMON_ERROR
        )
    }

    /**
     * 显示没有数据视图
     */
    fun showNoDataView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(
            view = noDataView,
            layoutId = layoutId,
            status = MultipleStatus.NO_DATA
        )
    }

    /**
     * 显示无网络视图
     */
    fun showNoNetworkView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(
            view = noNetworkView,
            layoutId = layoutId,
            status = MultipleStatus.NO_NETWORK
        )
    }

    /**
     * 显示内容视图（数据加载完成）
     */
    @SuppressLint("VisibleForTests")
    fun showContentView() {
        status = MultipleStatus.CONTENT

        val length = childCount
        for (i in 0 until length) {
            val v = getChildAt(i)
            // Status views are recognised by their MultipleStatus tag and are only hidden, so the
            // next show call for a status replaces them; every other child, such as the content,
            // becomes visible.
            v.visibility = when (v.tag) {
                MultipleStatus.LOADING,
                MultipleStatus.LOAD_ERROR,
                MultipleStatus.COMMON_ERROR,
                MultipleStatus.NO_DATA,
                MultipleStatus.NO_NETWORK -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    private fun addMultipleStatusView(view: View?, @LayoutRes layoutId: Int, status: MultipleStatus) {
        // Set before the view changes so the retry click handler sees the new state.
        this.status = status
        // The view this status showed before is removed first, so each status has one child and
        // the XML view can be added again.
        findViewWithTag<View>(status)?.let { removeView(it) }
        if (view != null) {
            view.tag = status
            // Index 0 keeps status views ahead of the content child. Example: showLoadErrorView()
            // then showNoDataView() with no attributes gives children [no data, load error,
            // content] with only no data visible; showContentView() then shows only the content.
            addView(view, 0, defaultLayoutParams)
        } else if (layoutId != -1) {
            val loadingView = inflater.inflate(layoutId, null)
            loadingView.tag = status
            addView(loadingView, 0, defaultLayoutParams)
        }else{
            // Built-in layouts used when neither an XML view nor a layoutId is available; CONTENT
            // would reach the final else branch.
            val root = when (status) {
                MultipleStatus.LOAD_ERROR -> MultipleStatusLoadErrorBinding.inflate(inflater).root
                MultipleStatus.COMMON_ERROR -> MultipleStatusCommonErrorBinding.inflate(inflater).root
                MultipleStatus.NO_NETWORK -> MultipleStatusNoNetworkBinding.inflate(inflater).root
                MultipleStatus.LOADING -> {
                    when (loadingType) {
                        LoadingType.DEFAULT.ordinal -> {
                            MultipleStatusLoadingBinding.inflate(inflater).root
                        }
                        LoadingType.LIST.ordinal -> {
                            MultipleStatusLoadingListBinding.inflate(inflater).root
                        }
                        else -> {
                            MultipleStatusLoadingBinding.inflate(inflater).root
                        }
                    }
                }
                MultipleStatus.NO_DATA -> MultipleStatusNoDataBinding.inflate(inflater).root
                else -> MultipleStatusEmptyBinding.inflate(inflater).root
            }
            root.tag = status
            addView(root, 0, defaultLayoutParams)
        }

        showMultipleStatusView(status)
    }

    @SuppressLint("VisibleForTests")
    private fun showMultipleStatusView(tag: MultipleStatus) {
        val length = childCount
        for (i in 0 until length) {
            val v = getChildAt(i)
            // The identity comparison works because each enum constant is a single instance; the
            // untagged content child always ends up GONE here.
            v.visibility = if (v.tag === tag) View.VISIBLE else View.GONE
        }
    }
}
