/*
 * Adapts a list-wide AdapterDelegate to a per-item form. The final overrides take items[position]
 * and pass it, with the list and the position, to an item-level isForViewType and
 * onBindItemViewHolder that subclasses implement.
 */
package com.telmedor.ui.adapter.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ListItemAdapterDelegate<I : T, T, VH : RecyclerView.ViewHolder> :
    AdapterDelegate<List<T>>() {

    final override fun isForViewType(items: List<T>, position: Int) =
        isForViewType(items[position], items, position)

    abstract fun isForViewType(item: T, items: List<T>, position: Int): Boolean

    final override fun onBindViewHolder(
        items: List<T>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        onBindItemViewHolder(items[position] as I, items, position, holder as VH, payloads)
    }

    open fun onBindItemViewHolder(item: I, items: List<T>, position: Int, holder: VH, payloads: List<Any> = emptyList()) {}

    abstract override fun onCreateViewHolder(parent: ViewGroup): VH
}
