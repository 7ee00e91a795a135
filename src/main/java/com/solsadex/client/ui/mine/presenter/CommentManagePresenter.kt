/*
 * Fetches the user's comments ten per page and shows them in CommentManageActivity, and deletes
 * single comments after a confirmation dialog. getCommentData reads the page number from the
 * view's PageInfo and picks a subscribe helper by request type, so each kind of load drives its
 * own indicator. composeCommentData applies every successful response to the adapter and to the
 * trailing load state. The activity owns the page counter; this class only writes the total page
 * count into it.
 */
package com.solsadex.client.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BasePresenter
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.subscribe.subscribeComplexLayout
import com.solsadex.client.network.subscribe.subscribeDefault
import com.solsadex.client.network.subscribe.subscribeLoadMore
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.solsadex.client.ui.mine.activity.CommentManageActivity
import com.solsadex.client.ui.mine.bean.CommentManageBean
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.RecyclerViewAdapterUtil

class CommentManagePresenter : BasePresenter<CommentManageActivity>() {

    fun getCommentData(requestType: Int) {
        val parameterMap: MutableMap<String, String> = mutableMapOf()
        // The page sent is whatever the caller left in PageInfo, so it must be reset or advanced
        // before this call.
        parameterMap["page"] = view.getPageInfo().currentPage.toString()
        parameterMap["page_size"] = "10"
        val commentData = model.getCommentManageData(encrypt(parameterMap), view)
        // Request types outside the four handled ones return without subscribing to the request.
        when (requestType) {
            RequestType.REFRESH_DATA -> {
                commentData.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    if (it != null) {
                        composeCommentData(it)
                    }
                })
            }

            RequestType.LOAD_MORE_DATA -> {
                commentData.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = {
                    if (it != null) {
                        composeCommentData(it)
                    }
                })
            }

            RequestType.FIRST_LOAD_DATA -> {
                commentData.subscribeComplexLayout(
                    activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(),
                    onSuccess = {
                        if (it != null) {
                            composeCommentData(it)
                        }
                    }
                )
            }

            RequestType.DEFAULT_REQUEST_DATA -> {
                commentData.subscribeDefault(activity, onSuccess = {
                    if (it != null) {
                        composeCommentData(it)
                    }
                })
            }

            else -> return
        }
    }

    private fun composeCommentData(commentManageBean: CommentManageBean) {
        val commentList = commentManageBean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val commentManageAdapter = view.getCommentManageAdapter()
        // A response with no pager counts as a single page.
        val totalPage = commentManageBean.pager?.total_page ?: 1
        pageInfo.totalPage = totalPage
        // On the first page an empty result clears the list and shows the empty view; on a later
        // page it only marks the end of paging.
        if (commentList.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                commentManageAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context, commentManageAdapter,
                    view.getCommentManageRecyclerView(), textResId = R.string.no_comment_data
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (pageInfo.isStartPage()) {
                commentManageAdapter.submitList(commentList)
                // One page in total hides the footer with None; more pages leave it ready for the
                // next load, so total_page 3 on the first page gives NotLoading(false).
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                // Later pages append rather than replace, and the footer is marked finished once
                // isEndPage reports the last page.
                commentManageAdapter.addAll(commentList)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }

    fun deleteComment(position: Int) {
        // The id is read and the request sent only after the user confirms; on success the row at
        // the same position is removed locally instead of reloading the list.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.delete_tips)) {
            val commentManageAdapter = view.getCommentManageAdapter()
            val commentId =
                formatNullString(commentManageAdapter.getItem(position)?.comment_id)
            val parameterMap: MutableMap<String, String> = mutableMapOf()
            parameterMap["comment_id"] = commentId
            model.deleteComment(encrypt(parameterMap), view)
                .subscribeLoading(activity, onSuccess = {
                    commentManageAdapter.removeAt(position)
                }, onFailed = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        }
    }
}
