/*
 * Holds a menu row's label text and its menu number.
 */
package com.telmedor.ui.adapter

data class ActionMenuItemUI(
    val text: String,
    val menuNumber: Int
)
