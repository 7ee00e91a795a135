/*
 * Supplies the footer row that the library's TrailingLoadStateAdapter appends after a list: a
 * loading view, a tap-to-retry error view or an end-of-list view. Each holder is inflated once
 * with its retry click wired. Every bind first pads the three views from the constructor settings,
 * then shows at most one of them for the current LoadState. Padding is written only while a view
 * still has zero top and bottom padding, so a recycled holder keeps what it first got.
 */
package com.solsadex.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.solsadex.client.R
import com.solsadex.client.app.Constant
import com.solsadex.client.databinding.AdapterLoadMoreBinding
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.visible

/**
 * Both settings are fixed for the adapter's life and only feed the padding computed in
 * onBindViewHolder.
 */
class LoadMoreAdapter(
    private val decorationType: Int = Constant.RecyclerViewDecorationType.DECORATION_TYPE_THICK,
    private val lastItemAddDecoration: Boolean = true,
) :
    TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder>() {

    class LoadMoreViewHolder(val binding: AdapterLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadMoreViewHolder {

        /**
         * RecyclerView adds the row itself, so the parent is passed only for layout params and
         * attachToRoot stays false.
         */
        val binding =
            AdapterLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = LoadMoreViewHolder(binding)
        /**
         * The listener is set once per holder here rather than on every bind; invokeFailRetry is
         * the base adapter's fail-retry hook, and a tap can only happen while the error view is
         * visible.
         */
        binding.loadMoreError.setOnClickListener {
            invokeFailRetry()
        }
        return holder
    }

    override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: LoadState) {
        // Example: DEFAULT gives dp_16, THICK gives dp_8, and an unknown type such as 0 gives 0
        // pixels.
        val topPadding = when (decorationType) {
            Constant.RecyclerViewDecorationType.DECORATION_TYPE_DEFAULT -> {
                R.dimen.dp_16.dimenResToInt()
            }
            Constant.RecyclerViewDecorationType.DECORATION_TYPE_THICK -> {
                R.dimen.dp_8.dimenResToInt()
            }
            else -> 0
        }

        // With lastItemAddDecoration false the bottom is dp_16 whatever the type, so THICK with
        // false yields top dp_8 and bottom dp_16.
        val bottomPadding = if (lastItemAddDecoration) {
            when (decorationType) {
                Constant.RecyclerViewDecorationType.DECORATION_TYPE_DEFAULT -> {
                    R.dimen.dp_16.dimenResToInt()
                }
                Constant.RecyclerViewDecorationType.DECORATION_TYPE_THICK -> {
                    R.dimen.dp_8.dimenResToInt()
                }
                else -> 0
            }
        } else {
            R.dimen.dp_16.dimenResToInt()
        }

        // Padding from the layout or from an earlier bind is left alone; if both computed values
        // are 0, the view stays unpadded and this check passes again on every bind.
        if (holder.binding.loadMoreLoading.paddingTop == 0 && holder.binding.loadMoreLoading.paddingBottom == 0) {
            holder.binding.loadMoreLoading.setPadding(0, topPadding, 0, bottomPadding)
        }

        if (holder.binding.loadMoreError.paddingTop == 0 && holder.binding.loadMoreError.paddingBottom == 0) {
            holder.binding.loadMoreError.setPadding(0, topPadding, 0, bottomPadding)
        }

        if (holder.binding.loadMoreEnd.paddingTop == 0 && holder.binding.loadMoreEnd.paddingBottom == 0) {
            holder.binding.loadMoreEnd.setPadding(0, topPadding, 0, bottomPadding)
        }

        // Loading, Error and NotLoading with endOfPaginationReached each show exactly one view;
        // NotLoading before the end and None hide all three, leaving the row with no visible
        // child.
        when (loadState) {
            is LoadState.NotLoading -> {
                if (loadState.endOfPaginationReached) {
                    holder.binding.loadMoreLoading.gone()
                    holder.binding.loadMoreError.gone()
                    holder.binding.loadMoreEnd.visible()
                } else {
                    holder.binding.loadMoreLoading.gone()
                    holder.binding.loadMoreError.gone()
                    holder.binding.loadMoreEnd.gone()
                }
            }
            is LoadState.Loading -> {
                holder.binding.loadMoreLoading.visible()
                holder.binding.loadMoreError.gone()
                holder.binding.loadMoreEnd.gone()
            }
            is LoadState.Error -> {
                holder.binding.loadMoreLoading.gone()
                holder.binding.loadMoreError.visible()
                holder.binding.loadMoreEnd.gone()
            }
            is LoadState.None -> {
                holder.binding.loadMoreLoading.gone()
                holder.binding.loadMoreError.gone()
                holder.binding.loadMoreEnd.gone()
            }
        }
    }
}
