/*
 * Stores a layout's measured size in shared state each time it is invoked with new coordinates.
 */
package com.telmedor.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

internal class SizeChangedHandler(
  private val textFieldSize: MutableState<Size>
) : (LayoutCoordinates) -> Unit {
  override fun invoke(it: LayoutCoordinates) {
    // toSize turns the integer pixel size into floats, so 320 by 56 becomes Size(320f, 56f).
    textFieldSize.value = it.size.toSize()
  }
}
