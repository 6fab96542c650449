/*
 * Passes RecyclerView item gestures on to a DraggingEventListener. The listener's enabled flags
 * are read again each time movement flags are asked for, so a change applies to the next gesture.
 * Each move, swipe, selection and clear is forwarded.
 */
package com.telmedor.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns ItemTouchHelper's drag and swipe events into [DraggingEventListener] calls. Drags are
 * started by the adapter itself, not by a long press.
 */
class GustoTouchCallback(private val listener: DraggingEventListener) : ItemTouchHelper.Callback() {

    /**
     * Drag allows up and down only, and swipe allows start and end only. A disabled flag gives 0
     * for that direction set, which ItemTouchHelper treats as no movement.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (listener.isDraggingEnabled()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = if (listener.isSwipingEnabled()) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = listener.isSwipingEnabled()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        listener.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move was accepted, so the drag carries on from
        // the new position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onRowSwiped(viewHolder, direction)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only the start of a drag or swipe is forwarded. The idle state at a gesture's end is
        // skipped, because clearView reports the end.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            listener.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super runs first so the row's translation and elevation are reset before the listener
        // restyles it.
        super.clearView(recyclerView, viewHolder)
        listener.onRowClear(viewHolder)
    }
}
