/*
 * Wraps one radio button and reports each check change to the delegate with the row's current
 * adapter position and its bound item.
 */
package com.telmedor.ui.adapter.delegates

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView

class RadioButtonViewHolder(
    private val radioButton: RadioButton,
    private val selectedElevation: Float,
    private val onChecked: (Int, ISelectionOption, Boolean) -> Unit,
) : RecyclerView.ViewHolder(radioButton) {
    /**
     * Stays null until the first bind, so the listener ignores check changes before any item is
     * bound.
     */
    var boundItem: ISelectionOption? = null

    init {
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            boundItem?.let { onChecked(adapterPosition, it, isChecked) }
        }
    }

    fun bind(
        selectionOption: ISelectionOption,
        selectedIndex: Int,
    ) {
        val item = selectionOption
        radioButton.also {
            boundItem = selectionOption
            it.text = item.label
            // Setting this can fire the init listener, since boundItem is already set, but the row
            // is only checked when it matches the selection, so the delegate's filter drops that
            // event.
            it.isChecked = selectedIndex == adapterPosition
            it.elevation = if (it.isChecked) selectedElevation else 0f
        }
    }
}
