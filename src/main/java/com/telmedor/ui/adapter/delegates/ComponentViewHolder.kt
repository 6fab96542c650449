/*
 * Wraps a custom view of type V in a DslViewHolder and keeps it typed as componentView.
 */
package com.telmedor.ui.adapter.delegates

import android.view.View

class ComponentViewHolder<I : T, T, V : View>(val componentView: V) : DslViewHolder<I, T>(componentView)
