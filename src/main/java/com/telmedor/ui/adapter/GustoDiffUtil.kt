/*
 * Adapts three caller-supplied comparison functions into a DiffUtil.Callback over fixed old and
 * new lists. DiffUtil asks areItemsTheSame, then areContentsTheSame for matching items, and
 * getChangePayload when contents differ. Each lookup first checks both positions, so an
 * out-of-range index gives false or null instead of throwing.
 */
package com.telmedor.ui.adapter

import androidx.recyclerview.widget.DiffUtil

class GustoDiffUtil<T>(
    private val oldItems: List<T>,
    private val newItems: List<T>,
    private val itemComparator: (T, T) -> Boolean,
    private val contentComparator: (T, T) -> Boolean,
    private val payloadBuilder: (T, T) -> Any?
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (arePositionsValid(oldItemPosition, newItemPosition)) {
            itemComparator(
                oldItems[oldItemPosition],
                newItems[newItemPosition]
            )
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (arePositionsValid(oldItemPosition, newItemPosition)) {
            contentComparator(
                oldItems[oldItemPosition],
                newItems[newItemPosition]
            )
        } else {
            false
        }
    }

    /**
     * A null payload makes the adapter rebind the whole item rather than apply a partial change.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return if (arePositionsValid(oldItemPosition, newItemPosition)) {
            payloadBuilder(
                oldItems[oldItemPosition],
                newItems[newItemPosition]
            )
        } else {
            null
        }
    }

    private fun arePositionsValid(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Example: with 3 old and 2 new items, (2, 1) is valid but (2, 2) is not.
        return oldItemPosition in (0 until oldListSize) && newItemPosition in (0 until newListSize)
    }
}
