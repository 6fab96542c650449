/*
 * Supplies each radio button's view id and its shown label.
 */
package com.telmedor.ui.views.radio

interface GustoRadioItem {
    val id: Int
    val displayValue: String
}
