/*
 * A delegate whose holder is a ComponentViewHolder wrapping a view the caller builds. On create,
 * it builds the view with the inflater from inflaterFactory, wraps it and runs initialize once,
 * which registers the holder's blocks. On bind, it stores the item and list on the holder, then
 * calls the onBind block. Each lifecycle callback calls its matching block when one is set.
 * componentAdapterDelegate fills in the type check and the inflater, so callers need only pass the
 * view factory.
 */
package com.telmedor.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Delegate whose rows are views built in code rather than inflated from a binding.
 */
class ComponentViewAdapterDelegate<I : T, T, V : View>(
    private val createComponentView: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
    isForViewType: (item: T, items: List<T>, position: Int) -> Boolean,
    private val initialize: ComponentViewHolder<I, T, V>.() -> Unit,
    private val inflaterFactory: (parent: ViewGroup) -> LayoutInflater,
) : ListItemAdapterDelegate<I, T, ComponentViewHolder<I, T, V>>() {

    /**
     * A constructor parameter is visible only in initializers, so the lambda is stored here to be
     * callable from the isForViewType override.
     */
    private val isForItem = isForViewType

    /**
     * The manager sends only this delegate's holders here, and onCreateViewHolder creates every
     * one of them as a ComponentViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    private val RecyclerView.ViewHolder.asComponentHolder
        get() = this as ComponentViewHolder<I, T, V>

    override fun isForViewType(item: T, items: List<T>, position: Int): Boolean = isForItem(item, items, position)

    /**
     * initialize runs once per holder, not once per bind, so the blocks it registers stay set
     * across rebinds and recycling.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ComponentViewHolder<I, T, V> =
        ComponentViewHolder<I, T, V>(createComponentView(inflaterFactory(parent), parent)).also(initialize)

    override fun onBindItemViewHolder(
        item: I,
        items: List<T>,
        position: Int,
        holder: ComponentViewHolder<I, T, V>,
        payloads: List<Any>,
    ) {
        holder._item = item as Any
        holder._items = items
        // With no onBind block registered, binding only stores the item and the list.
        holder._onBind?.invoke(payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.asComponentHolder._onViewRecycled?.invoke()
    }

    /**
     * When no block is set, the superclass's answer is used.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        holder.asComponentHolder._onFailedToRecycleView?.invoke() ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder.asComponentHolder._onViewAttachedToWindow?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder.asComponentHolder._onViewDetachedFromWindow?.invoke()
    }
}

/**
 * By default, items are matched by runtime type I, and views are created with the parent's
 * inflater. block configures each created holder.
 */
inline fun <reified I : T, T : Any, V : View> componentAdapterDelegate(
    noinline componentView: (inflater: LayoutInflater, parent: ViewGroup) -> V,
    noinline isForItem: (item: T, items: List<T>, position: Int) -> Boolean = { item: T, _: List<T>, _: Int -> item is I },
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
    noinline block: ComponentViewHolder<I, T, V>.() -> Unit = {},
): ListItemAdapterDelegate<I, T, ComponentViewHolder<I, T, V>> =
    ComponentViewAdapterDelegate(componentView, isForItem, block, layoutInflater)
