package com.telmedor.ui.forms.fields

import com.telmedor.ui.views.inputs.DropdownItem
import java.io.Serializable

/**
 * Helper for working with the Occupation code field
 */

data class OccupationCode(
    override val label: String,
    val code: String,
) : Serializable, DropdownItem {
    /**
     * The closed dropdown shows the same label as the list row.
     */
    override val selectedLabel: String get() = label
}
