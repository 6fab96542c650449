/*
 * Pairs an optional id with the text shown for one dropdown choice.
 */
package com.telmedor.money.timetracking.ui.compose

internal data class DropdownItem(val id: String?, val displayName: String) {
    /**
     * The string form is only displayName, so the id never appears when the item is turned into
     * text.
     */
    override fun toString(): String {
        return displayName
    }
}
