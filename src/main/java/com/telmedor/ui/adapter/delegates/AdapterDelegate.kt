/*
 * AdapterDelegatesManager asks isForViewType to pick a delegate, then sends holder creation,
 * binding and the holder lifecycle to that delegate.
 */
package com.telmedor.ui.adapter.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One view type of a [DelegateAdapter]: claims positions of the items, creates and binds holders.
 */
abstract class AdapterDelegate<T> {

    abstract fun isForViewType(items: T, position: Int): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    )

    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    /**
     * The default false lets RecyclerView drop a holder it could not recycle instead of reusing
     * it.
     */
    open fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = false

    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}
}
