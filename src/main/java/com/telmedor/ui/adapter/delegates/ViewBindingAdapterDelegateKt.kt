package com.telmedor.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * By default, items are matched by runtime type I, and layouts are inflated with the parent's
 * context. block configures each created holder.
 */
inline fun <reified I : T, T : Any, reified V : ViewBinding> bindingAdapterDelegate(
  noinline viewBinding: (inflater: LayoutInflater, parent: ViewGroup) -> V,
  noinline isForItem: (item: T, items: List<T>, position: Int) -> Boolean = { item: T, _: List<T>, _: Int -> item is I },
  noinline layoutInflater: ((parent: ViewGroup) -> LayoutInflater) = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
  noinline block: DslAdapterDelegateViewBindingViewHolder<I, T, V>.() -> Unit = {},
): ListItemAdapterDelegate<I, T, DslAdapterDelegateViewBindingViewHolder<I, T, V>> {
    return DslViewBindingListAdapterDelegate(viewBinding, isForItem, block, layoutInflater)
}
