/*
 * Holds one menu entry's title, flags, optional text style and optional callback, which receives a
 * GustoTintedButton and a GustoMenuItem.
 */
package com.telmedor.compose

import androidx.compose.ui.text.TextStyle

class
GustoMenuItem(
    val title: String,
    val showAsAction: Boolean = false,
    val enabled: Boolean = true,
    val textStyle: TextStyle? = null,
    val callback: ((sender: GustoTintedButton, item: GustoMenuItem) -> Unit)? = null,
)
