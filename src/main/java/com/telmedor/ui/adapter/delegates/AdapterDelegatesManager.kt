/*
 * Sends each adapter callback to one delegate chosen by view type. getItemViewType scans the
 * delegates in constructor order. The other methods map the holder's itemViewType back to a
 * delegate by list index. Constructor order therefore decides which delegate wins when two claim
 * the same position.
 */
package com.telmedor.ui.adapter.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The view type of a position is the index of the first delegate that claims it; positions no
 * delegate claims go to [fallbackDelegate], and without one they are an error.
 */
class AdapterDelegatesManager<T>(
    vararg delegates: AdapterDelegate<T>,
    private val fallbackDelegate: AdapterDelegate<T>? = null,
) {
    private val delegates: List<AdapterDelegate<T>> = delegates.toList()

    fun getItemViewType(items: T, position: Int): Int {
        // With delegates [A, B] both claiming position 3, the type is 0 and A owns that position.
        // The scan stops at the first delegate that accepts.
        val index = delegates.indexOfFirst { it.isForViewType(items, position) }
        return when {
            index >= 0 -> index
            fallbackDelegate != null -> FALLBACK_VIEW_TYPE
            else -> throw IllegalStateException("No AdapterDelegate added for item at position $position")
        }
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateFor(viewType).onCreateViewHolder(parent)

    fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The holder's stored itemViewType is used instead of asking the delegates again, so a
        // holder is bound by the delegate that created it.
        delegateFor(holder.itemViewType).onBindViewHolder(items, position, holder, payloads)
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onViewRecycled(holder)
    }

    fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegateFor(holder.itemViewType).onFailedToRecycleView(holder)

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onViewAttachedToWindow(holder)
    }

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onViewDetachedFromWindow(holder)
    }

    /**
     * The fallback type is checked first because its value is far beyond any list index. An
     * unknown type throws instead of going to another delegate.
     */
    private fun delegateFor(viewType: Int): AdapterDelegate<T> =
        if (viewType == FALLBACK_VIEW_TYPE) {
            fallbackDelegate ?: throw IllegalStateException("No fallback AdapterDelegate added")
        } else {
            delegates.getOrNull(viewType) ?: throw IllegalStateException("No AdapterDelegate for view type $viewType")
        }

    companion object {
        /**
         * Int.MAX_VALUE - 1 cannot collide with a delegate index, because those run from 0 to the
         * delegate count minus one.
         */
        const val FALLBACK_VIEW_TYPE = Int.MAX_VALUE - 1
    }
}
