/*
 * Adapts typed dropdown items to the string-based ArrayAdapter by passing it only each item's
 * label, and keeps the items and a selection callback as properties.
 */
package com.telmedor.ui.views.inputs

import android.content.Context
import android.widget.ArrayAdapter
import com.telmedor.ui.R

class GustoDropdownAdapter<T : DropdownItem>(
    context: Context,
    val dropdownItems: List<T>,
    val onItemSelected: (T) -> Unit
) : ArrayAdapter<String>(
    context,
    R.layout.drop_down_item_layout,
    dropdownItems.map { it.label }
)
