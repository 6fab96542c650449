/*
 * Closes the menu by writing false into the shared expanded flag it was given.
 */
package com.telmedor.compose

import androidx.compose.runtime.MutableState

internal class DismissMenu(
  private val isExpanded: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    isExpanded.value = false
  }
}
