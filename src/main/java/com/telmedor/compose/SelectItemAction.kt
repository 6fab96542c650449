/*
 * On invoke, hands the captured item, callback and states to DropdownItemsContent.selectItem in
 * the same argument order SelectCustomItemAction uses.
 */
package com.telmedor.compose

import androidx.compose.runtime.MutableState

internal class SelectItemAction(
  private val item: Any,
  private val onItemSelected: (Any) -> Unit,
  private val selectedItem: MutableState<Any?>,
  private val isExpanded: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    DropdownItemsContent.selectItem(onItemSelected, selectedItem, isExpanded, item)
  }
}
