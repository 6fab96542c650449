package com.telmedor.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] on each scroll that leaves the last visible item within [threshold] items of
 * the end of the list.
 */
class GustoPaginationListener(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = DEFAULT_THRESHOLD,
    private val onLoadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (itemCount > 0 && lastVisible != RecyclerView.NO_POSITION && lastVisible >= itemCount - 1 - threshold) {
            onLoadMore()
        }
    }

    companion object {
        const val DEFAULT_THRESHOLD = 5
    }
}
