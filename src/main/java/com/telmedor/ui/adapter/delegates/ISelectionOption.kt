/*
 * Describes a selectable option as a display label paired with a string id.
 */
package com.telmedor.ui.adapter.delegates

interface ISelectionOption {
    val label: String
    val id: String
}
