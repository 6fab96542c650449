/*
 * Builds a list-item delegate from lambdas. isForItem chooses the rows it handles, and
 * onCreateViewHolder inflates a binding and runs initializerBlock on the new holder. Later binds
 * and lifecycle events store data on that holder and run any callback the block set there.
 * Callbacks left unset do nothing, except for the recycle-failure case.
 */
package com.telmedor.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class DslViewBindingListAdapterDelegate<I : T, T, V : ViewBinding>(
    private val binding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
    private val isForItem: (item: T, items: List<T>, position: Int) -> Boolean,
    private val initializerBlock: (DslAdapterDelegateViewBindingViewHolder<I, T, V>.() -> Unit),
    private val layoutInflater: (parent: ViewGroup) -> LayoutInflater,
) : ListItemAdapterDelegate<I, T, DslAdapterDelegateViewBindingViewHolder<I, T, V>>() {

    /**
     * The generic arguments are not checked, but a holder of any other class throws
     * ClassCastException here, so only holders built by this delegate may reach these callbacks.
     */
    private val RecyclerView.ViewHolder.asBindingHolder
        get() = this as DslAdapterDelegateViewBindingViewHolder<I, T, V>

    override fun isForViewType(
        item: T,
        items: List<T>,
        position: Int,
    ): Boolean = isForItem(item, items, position)

    /**
     * The initializer runs once per created holder, not once per bind, so callbacks set in it are
     * reused each time the holder is recycled onto another row.
     */
    override fun onCreateViewHolder(parent: ViewGroup): DslAdapterDelegateViewBindingViewHolder<I, T, V> =
        binding(layoutInflater(parent), parent).let { binding ->
            DslAdapterDelegateViewBindingViewHolder<I, T, V>(binding).also(initializerBlock)
        }

    override fun onBindItemViewHolder(
        item: I,
        items: List<T>,
        position: Int,
        holder: DslAdapterDelegateViewBindingViewHolder<I, T, V>,
        payloads: List<Any>,
    ) {
        // The item and list are stored before _onBind runs so that the callback reads the current
        // row, and the payloads are passed through unchanged.
        holder._item = item as Any
        holder._items = items
        holder._onBind?.invoke(payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        with(holder.asBindingHolder) {
            _onViewRecycled?.invoke()
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        with(holder.asBindingHolder) {
            // If no failure callback was set, the base delegate's answer is used.
            _onFailedToRecycleView?.invoke() ?: super.onFailedToRecycleView(holder)
        }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        with(holder.asBindingHolder) {
            _onViewAttachedToWindow?.invoke()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        with(holder.asBindingHolder) {
            _onViewDetachedFromWindow?.invoke()
        }
    }
}
