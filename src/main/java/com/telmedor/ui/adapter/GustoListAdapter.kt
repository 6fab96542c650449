package com.telmedor.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.telmedor.ui.views.EmptyStateView
import com.telmedor.ui.views.EmptyStateViewDetails
import java.util.Collections

/**
 * The rules for creating a new GustoListAdapter are very simple, supply a
 * type of the model as [T] and a [GustoListItemViewType] that builds and binds the views for it.
 *
 * Before stepping into the details it also helps to know the data for the adapter must be passed in
 * using [setItems]
 *
 * ```kotlin
 * val adapter = GustoListAdapter(SIMPLE_ITEM_VIEW_TYPE)
 * myRecyclerView.adapter = adapter
 * adapter.setItems(listOf(GustoListItem("This is my title", "This is my description")))
 * ```
 *
 * @param adapterViewType Model for all the fun stuff.
 * @param emptyStateDetails Configures the view that lets users know the list is in a "No Data" state, shown when the
 *   data is empty and [canShowEmptyState] is true.
 * @param itemClickListener onClick listeners for a view.
 *
 * @see [GustoListItemViewType]
 */
class GustoListAdapter<T : Any>(
  private val adapterViewType: GustoListItemViewType<T>,
  private val emptyStateDetails: EmptyStateViewDetails? = null,
  private val itemClickListener: ((View, T) -> Unit)? = null,
) :
  RecyclerView.Adapter<GustoListAdapter.ItemViewHolder>(),
  DraggingEventListener {
  companion object {
    /** The alpha for an item that has been cleared */
    private const val DRAG_CLEARED_ALPHA = 1.0f

    /** The alpha for an item that is currently selected */
    private const val DRAG_SELECTED_ALPHA = 0.75f

    /**
     * View type for an empty state, uses -1 so this view can be distinguished from the
     * other view types.
     */
    private const val VIEW_TYPE_EMPTY_STATE = -1

    private const val TAG = "GustoListAdapter"
  }

  class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * This does nothing unless the view is an EmptyStateView and details were supplied.
     */
    fun bindEmptyState(emptyStateDetails: EmptyStateViewDetails?) {
      (view as? EmptyStateView)?.let { emptyStateView ->
        emptyStateDetails?.let { details -> emptyStateView.configure(details) }
      }
    }
  }

  /**
   * Set to true when the recycler view should show an empty state view. If an adapter is configured
   * with [emptyStateDetails] the empty view can be triggered through this flag, although if data is
   * passed to the adapter and [canShowEmptyState] is true no empty state is shown. The default state
   * of this flag is false.
   */
  var canShowEmptyState: Boolean = false
    set(value) {
      // Only notifies when the empty view actually appears or disappears. While data is non-empty,
      // toggling the flag changes nothing.
      synchronized(this@GustoListAdapter) {
        if (field != value) {
          val emptyStateWasShowing = isEmptyState()
          field = value
          val emptyStateIsShowing = isEmptyState()
          if (emptyStateWasShowing != emptyStateIsShowing) notifyDataSetChanged()
        }
      }
    }

  /** @return true iff the data is empty and [canShowEmptyState] is true. */
  private fun isEmptyState() = data.isEmpty() && canShowEmptyState

  // ItemTouchHelper enables touch behavior (like swipe and move) on each ViewHolder,
  // and uses callbacks to signal when a user is performing these actions.
  private val touchHelper: ItemTouchHelper? =
    if (isDraggingEnabled()) {
      ItemTouchHelper(GustoTouchCallback(this))
    } else null
  /** The data list being used to back this adapter, do not modify outside the adapter. */
  private val data: MutableList<T> = mutableListOf()

  /**
   * Inserts at the end by default. A position outside 0..size is ignored without any notification.
   * With notifyOnCascade, every row from the insert point to the end is rebound so index-based
   * bindings, such as numbering, stay in order. For example, inserting at 2 into 5 items rebinds
   * rows 2..5.
   */
  fun addItem(item: T, position: Int = data.size, notifyOnCascade: Boolean = false) {
    if (position >= 0 && position <= data.size) {
      data.add(position, item)
      notifyItemInserted(position)
      if (notifyOnCascade) {
        notifyItemRangeChanged(position, data.size - position)
      }
    }
  }

  /**
   * A position outside 0 until size is ignored. With notifyOnCascade, the rows that shifted up are
   * rebound. For example, removing index 1 from 5 items rebinds rows 1..3.
   */
  fun removeItem(position: Int, notifyOnCascade: Boolean = false) {
    if (position >= 0 && position < data.size) {
      data.removeAt(position)
      notifyItemRemoved(position)
      if (notifyOnCascade) {
        notifyItemRangeChanged(position, data.size - position)
      }
    }
  }

  fun setItem(position: Int, item: T) {
    if (position >= 0 && position < data.size) {
      data[position] = item
      notifyItemChanged(position)
    }
  }

  /**
   * Replaces the items of the adapter, the DiffUtil does a calculation based on the old and new items
   * coming in and dispatches the updates.
   *
   * @param items the items to place into the adapter.
   * @param itemComparator given two items determine if they are the same, by default by identity.
   * @param contentComparator only called if itemComparator returned true, verifies if the items contents are the same.
   * @param payloadBuilder constructs an Object that is passed through to your views bindView method when a payload is
   *   dispatched.
   */
  fun setItems(
    items: List<T>,
    itemComparator: (T, T) -> Boolean = { oldItem: T, newItem: T -> oldItem === newItem },
    contentComparator: (T, T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem },
    payloadBuilder: (T, T) -> Any? = { _: T, newItem: T -> newItem },
  ) = synchronized(this@GustoListAdapter) {
    // Entering or leaving the empty state switches between one placeholder row and the data rows.
    // A diff of the data lists cannot describe that placeholder, so this case does a full refresh
    // instead.
    val shouldShowEmptyState = items.isEmpty() && canShowEmptyState
    val wasShowingEmptyState = isEmptyState()
    if (wasShowingEmptyState != shouldShowEmptyState) {
      data.clear()
      data.addAll(items)
      notifyDataSetChanged()
    } else {
      // The diff must read the old data before it is cleared. Updates are dispatched only after
      // the new items are in place, so the counts agree when the RecyclerView asks for them.
      val diffUtil = GustoDiffUtil(data, items, itemComparator, contentComparator, payloadBuilder)
      val diffResult = DiffUtil.calculateDiff(diffUtil)
      data.clear()
      data.addAll(items)
      diffResult.dispatchUpdatesTo(this)
    }
  }

  /** @return A copy of the data set, modifying will have no effect on the adapter. */
  fun getItems(): List<T> = data.toList()

  // Only when isEmptyState is true, this will force the recycler view to display
  // the empty state view.
  override fun getItemViewType(position: Int): Int {
    // In the empty state the count is 1, so position 0 never indexes into the empty data.
    if (isEmptyState()) {
      return VIEW_TYPE_EMPTY_STATE
    }
    return adapterViewType.viewType(data[position])
  }

  override fun getItemCount(): Int {
    if (isEmptyState()) {
      return 1
    }
    return this@GustoListAdapter.data.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val view =
      when (viewType) {
        VIEW_TYPE_EMPTY_STATE -> EmptyStateView(parent.context)
        else -> adapterViewType.buildView(parent.context, viewType)
      }
    // Only fills in params the built view lacks: full width, content height.
    if (view.layoutParams == null) {
      view.layoutParams =
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    val viewHolder = ItemViewHolder(view)

    // Attach onClickListener to item view if a click Listener is been passed
    itemClickListener?.let { listener ->
      viewHolder.itemView.setOnClickListener {
        // The position is read at click time because holders are reused for other rows. getOrNull
        // skips NO_POSITION, stale positions and the empty-state row, whose data is empty.
        data.getOrNull(viewHolder.adapterPosition)?.let { item -> listener(viewHolder.itemView, item) }
      }
    }

    // Attach onTouch Listener for dragging on specific resId
    if (isDraggingEnabled() && viewType != VIEW_TYPE_EMPTY_STATE) {
      // Returning false leaves the event unconsumed. A press on the handle only starts the drag.
      // The empty-state view is skipped because it has no handle.
      viewHolder.itemView.findViewById<View>(adapterViewType.draggableResId)?.setOnTouchListener { _: View, event: MotionEvent ->
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_POINTER_DOWN)
          touchHelper?.startDrag(viewHolder)
        false
      }
    }

    return viewHolder
  }

  // Recycler View calls this to bind items to views, should be as fast as possible.
  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    if (isEmptyState()) {
      holder.bindEmptyState(emptyStateDetails)
    } else {
      val emptyState = data[position]
      adapterViewType.bindView(holder.itemView, emptyState, this@GustoListAdapter.data.size, position)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any?>) {
    // Empty payloads fall back to a full bind. Otherwise only the latest payload is used, and it is
    // cast to T. The default payloadBuilder supplies the new item; a null latest payload binds
    // nothing.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      // Use payload diff here ...
      payloads.last()?.run {
        adapterViewType.bindView(holder.itemView, this as T, this@GustoListAdapter.data.size, position)
      }
    }
  }

  fun attachRecyclerView(recyclerView: RecyclerView): Unit? =
    touchHelper?.attachToRecyclerView(recyclerView)

  /**
   * The touch helper exists only when this is true. Otherwise attachRecyclerView does nothing and
   * returns null.
   */
  override fun isDraggingEnabled(): Boolean {
    return adapterViewType.draggableResId > 0
  }

  override fun isSwipingEnabled(): Boolean {
    return false
  }

  /**
   * Adjacent swaps shift the items in between by one. For example, moving 1 to 3 swaps (1,2) then
   * (2,3). Both ends are rebound so bindings that depend on position refresh.
   */
  override fun onRowMoved(fromPosition: Int, toPosition: Int) {
    if (fromPosition < toPosition) {
      for (i in fromPosition until toPosition) {
        Collections.swap(data, i, i + 1)
      }
    } else {
      for (i in fromPosition downTo toPosition + 1) {
        Collections.swap(data, i, i - 1)
      }
    }
    notifyItemMoved(fromPosition, toPosition)
    notifyItemChanged(fromPosition, data[fromPosition])
    notifyItemChanged(toPosition, data[toPosition])
  }

  /**
   * Dims the row while it is being dragged. onRowClear restores it to full opacity.
   */
  override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
    viewHolder.itemView.alpha = DRAG_SELECTED_ALPHA
  }

  override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
    viewHolder.itemView.alpha = DRAG_CLEARED_ALPHA
  }

  override fun onRowSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    FS.log_d(
      TAG,
      "Not Implemented yet. " + viewHolder.adapterPosition + ", swipe : " + direction,
    )
  }
}
