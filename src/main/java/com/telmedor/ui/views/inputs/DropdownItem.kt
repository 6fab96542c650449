/*
 * Declares the list label of a dropdown entry and an optional selected label.
 */
package com.telmedor.ui.views.inputs

interface DropdownItem {
    val label: String
    val selectedLabel: String?
}
