package com.telmedor.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * onRowMoved fires on each shift, so a drag across three rows gives three calls before a single
 * onRowClear.
 */
interface DraggingEventListener {
  // Called when a view is requesting a swipe action
  fun isSwipingEnabled(): Boolean

  // Called when a view is requesting a state change in drag or move
  fun isDraggingEnabled(): Boolean

  // Called when an item has been dragged far enough to trigger a move
  // This is called every time an item is shifted, and not at the end of a "drop" event.
  fun onRowMoved(fromPosition: Int, toPosition: Int)

  // Called when an item is selected
  fun onRowSelected(viewHolder: RecyclerView.ViewHolder)

  // Called when an item has been dropped
  fun onRowClear(viewHolder: RecyclerView.ViewHolder)

  // Called when an item has been swiped
  fun onRowSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)
}
