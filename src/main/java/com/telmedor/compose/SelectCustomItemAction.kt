/*
 * Click action that holds one item, the selection callback and the shared selected and expanded
 * states, and passes them unchanged to DropdownItemsContent.selectItem when invoked.
 */
package com.telmedor.compose

import androidx.compose.runtime.MutableState

internal class SelectCustomItemAction(
  private val item: Any,
  private val onItemSelected: (Any) -> Unit,
  private val selectedItem: MutableState<Any?>,
  private val isExpanded: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    DropdownItemsContent.selectItem(onItemSelected, selectedItem, isExpanded, item)
  }
}
