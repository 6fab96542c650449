/*
 * Keeps a private mutable list behind a delegate adapter. Rows change either one at a time, each
 * with its matching notify call, or all at once through setItems, which diffs the old list against
 * the new one. Readers only get copies, so outside code cannot change rows without a notification.
 */
package com.telmedor.ui.adapter.delegates

import androidx.recyclerview.widget.DiffUtil
import com.telmedor.ui.adapter.GustoDiffUtil

class ListDelegateAdapter<T>(
    delegatesManager: AdapterDelegatesManager<List<T>>,
) : DelegateAdapter<List<T>>(delegatesManager) {
    private val _items: MutableList<T> = mutableListOf()

    /**
     * A fresh copy is made on each read, so getItemCount and every bind copy the whole list.
     */
    override val items: List<T>
        get() = _items.toList()

    override fun getItemCount(): Int = items.size

    fun addItem(item: T, position: Int = items.size, notifyOnCascade: Boolean = false) {
        // A position equal to the size appends, and any position outside 0..size is ignored
        // without notifying. With cascade on, inserting at 2 into 5 rows leaves 6, so the 4 rows
        // from 2 onward are marked changed.
        if (position in 0..items.size) {
            _items.add(position, item)
            notifyItemInserted(position)
            if (notifyOnCascade) {
                notifyItemRangeChanged(position, items.size - position)
            }
        }
    }

    fun removeItem(position: Int, notifyOnCascade: Boolean = false) {
        // Out-of-range positions are ignored. With cascade on, removing position 1 of 4 leaves 3
        // rows, so 2 rows are marked changed.
        if (position in 0 until items.size) {
            _items.removeAt(position)
            notifyItemRemoved(position)
            if (notifyOnCascade) {
                notifyItemRangeChanged(position, items.size - position)
            }
        }
    }

    /**
     * A payload lets a delegate apply a partial update; null asks for a full rebind of that row.
     */
    fun setItem(position: Int, item: T, payload: Any? = null) {
        if (position in 0 until items.size) {
            _items[position] = item
            notifyItemChanged(position, payload)
        }
    }

    fun setItems(
        newItems: List<T>,
        // Items are matched by identity unless a comparator is given.
        itemComparator: (T, T) -> Boolean = { old, new -> old === new },
        contentComparator: (T, T) -> Boolean = { old, new -> old == new },
        payloadBuilder: (T, T) -> Any? = { old, new -> new },
    ) {
        // The diff must finish before _items is replaced, because GustoDiffUtil holds this same
        // list as oldItems. Clearing it first would compare the new items with themselves and
        // dispatch no changes.
        synchronized(this@ListDelegateAdapter) {
            val result =
                DiffUtil.calculateDiff(
                    GustoDiffUtil(
                        oldItems = _items,
                        newItems = newItems,
                        itemComparator = itemComparator,
                        contentComparator = contentComparator,
                        payloadBuilder = payloadBuilder,
                    ),
                )

            _items.clear()
            _items.addAll(newItems)
            result.dispatchUpdatesTo(this@ListDelegateAdapter)
        }
    }

    companion object {
        fun <T> of(
            vararg delegates: AdapterDelegate<List<T>>,
            fallbackDelegate: AdapterDelegate<List<T>>? = null,
        ): ListDelegateAdapter<T> = ListDelegateAdapter(AdapterDelegatesManager(*delegates, fallbackDelegate = fallbackDelegate))
    }
}
