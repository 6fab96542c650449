/*
 * Copies the isFocused flag of each reported focus state into a shared MutableState, so any
 * composable reading that state recomposes.
 */
package com.telmedor.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusStateHandler(
  private val focused: MutableState<Boolean>
) : (FocusState) -> Unit {
  override fun invoke(t: FocusState) {
    focused.value = t.isFocused
  }
}
