/*
 * Holds the bound item and list along with optional callback blocks. Each registration method
 * overwrites the block set before it, so only the last block of each kind runs.
 */
package com.telmedor.ui.adapter.delegates

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the delegate DSL: the delegate stores the bound item and list before calling the
 * [onBind] block; the other blocks run on the adapter's holder callbacks.
 */
open class DslViewHolder<I : T, T>(view: View) : RecyclerView.ViewHolder(view) {

    var _item: Any? = null
    var _items: List<T>? = null
    var _onBind: ((payloads: List<Any>) -> Unit)? = null
    var _onViewRecycled: (() -> Unit)? = null
    var _onFailedToRecycleView: (() -> Boolean)? = null
    var _onViewAttachedToWindow: (() -> Unit)? = null
    var _onViewDetachedFromWindow: (() -> Unit)? = null

    /**
     * The cast is unchecked, so this should be read only after a bind. Before that, _item is null.
     */
    @Suppress("UNCHECKED_CAST")
    val item: I
        get() = _item as I

    /**
     * Before the first bind, this gives an empty list rather than null.
     */
    val items: List<T>
        get() = _items.orEmpty()

    val context: Context
        get() = itemView.context

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * formatArgs fill the resource's format placeholders, the same way Context.getString does.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    fun onBind(block: (payloads: List<Any>) -> Unit) {
        _onBind = block
    }

    fun onViewRecycled(block: () -> Unit) {
        _onViewRecycled = block
    }

    fun onFailedToRecycleView(block: () -> Boolean) {
        _onFailedToRecycleView = block
    }

    fun onViewAttachedToWindow(block: () -> Unit) {
        _onViewAttachedToWindow = block
    }

    fun onViewDetachedFromWindow(block: () -> Unit) {
        _onViewDetachedFromWindow = block
    }
}
