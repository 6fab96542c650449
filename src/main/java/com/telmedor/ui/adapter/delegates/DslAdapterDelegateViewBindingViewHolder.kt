/*
 * Holds a ViewBinding for a DSL holder; the item view defaults to the binding's root.
 */
package com.telmedor.ui.adapter.delegates

import android.view.View
import androidx.viewbinding.ViewBinding

class DslAdapterDelegateViewBindingViewHolder<I : T, T, V : ViewBinding>(
    val binding: V,
    view: View = binding.root,
) : DslViewHolder<I, T>(view)
