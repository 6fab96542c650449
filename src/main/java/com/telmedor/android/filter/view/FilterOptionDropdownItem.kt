package com.telmedor.android.filter.view

import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.ui.views.inputs.DropdownItem

/**
 * A [DropdownItem] that maps a [FilterOption] for representation in a
 * dropdown.
 */
internal data class FilterOptionDropdownItem(
    val option: FilterOption,
    override val label: String
) : DropdownItem {
    /**
     * The collapsed field shows the same text as the list entry.
     */
    override val selectedLabel: String
        get() = label
}
