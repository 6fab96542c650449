/*
 * Shows a RecyclerView in a swipe-to-refresh container and passes two user events to an optional
 * delegate: scrolling until the last item is fully visible, and pulling to refresh. The binding
 * exists only after onViewCreated. When a delegate is set, the refresh spinner stays until
 * isLoading(false) is called.
 */
package com.telmedor.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.ui.databinding.FragmentObservableRecyclerViewBinding
import com.telmedor.ui.views.LoadingIndicatorProvider

open class ObservableRecyclerViewFragment :
    Fragment(R.layout.fragment_observable_recycler_view),
    LoadingIndicatorProvider {

    lateinit var binding: FragmentObservableRecyclerViewBinding

    var delegate: ObservableRecyclerViewFragmentDelegate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentObservableRecyclerViewBinding.bind(view)

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Fires on every scroll callback, so the delegate may be called repeatedly while
                // the end stays visible.
                if (isAtBottom(recyclerView)) {
                    delegate?.viewDidScrollToBottom()
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            if (delegate != null) {
                delegate?.viewDidRequestRefresh()
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun isAtBottom(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        // This is the last index, not the count. An empty list gives -1, which matches
        // NO_POSITION, so it counts as the bottom.
        val numItems = layoutManager.itemCount - 1

        return last == numItems
    }

    override fun isLoading(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }
}
