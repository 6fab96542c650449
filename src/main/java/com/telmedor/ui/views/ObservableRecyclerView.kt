/*
 * Wraps a RecyclerView in a swipe-to-refresh container and reports two events to an optional
 * delegate: reaching the last item while scrolling, and a pull to refresh. The adapter, layout
 * manager and refresh spinner state pass straight through to the inner views.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewObservableRecyclerBinding

class ObservableRecyclerView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var observableDelegate: ObservableRecyclerViewDelegate? = null

    private val viewBinding = LayoutInflater.from(context).inflate(
        R.layout.view_observable_recycler, this, true
    ).run { ViewObservableRecyclerBinding.bind(this) }

    init {
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Checked on every scroll callback, so the delegate can be told more than once
                // while the last item stays fully visible.
                if (isAtBottom()) {
                    observableDelegate?.run {
                        viewDidScrollToBottom()
                    }
                }
            }
        })
        viewBinding.swipeRefresh.setOnRefreshListener {
            observableDelegate?.run {
                viewDidRequestRefresh()
            } ?: run {
                viewBinding.swipeRefresh.isRefreshing = false
            }
        }
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewBinding.recyclerView.adapter
        set(value) {
            viewBinding.recyclerView.adapter = value
        }

    var layoutManager: RecyclerView.LayoutManager?
        get() = viewBinding.recyclerView.layoutManager
        set(value) {
            viewBinding.recyclerView.layoutManager = value
        }

    var isRefreshing: Boolean
        get() = viewBinding.swipeRefresh.isRefreshing
        set(value) {
            viewBinding.swipeRefresh.isRefreshing = value
        }

    private fun isAtBottom(): Boolean {
        val layoutManager = viewBinding.recyclerView.layoutManager
        // Only linear layout managers are checked and others count as not at bottom; with 10 items
        // the end is position 9 fully visible, and an empty list gives -1 == 0 - 1, so true.
        return (layoutManager as? LinearLayoutManager)?.run {
            findLastCompletelyVisibleItemPosition() == itemCount - 1
        } ?: false
    }
}
