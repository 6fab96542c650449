/*
 * Connects a RecyclerView to an AdapterDelegatesManager. Every creation, bind, view-type and
 * lifecycle callback is passed to the manager, and the items the subclass supplies are handed over
 * wherever the manager needs data. The adapter itself makes no per-row decisions.
 */
package com.telmedor.ui.adapter.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DelegateAdapter<T>(
    protected val delegatesManager: AdapterDelegatesManager<T>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read again on each bind and each getItemViewType call, so a subclass that builds this value
     * on every read pays that cost per row.
     */
    abstract val items: T

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The bind without payloads passes an empty list, so delegates see a single bind path
        // where empty payloads mean a full rebind.
        delegatesManager.onBindViewHolder(items, position, holder, emptyList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    /**
     * The manager decides whether a holder with transient state may still be recycled.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegatesManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }
}
