package com.telmedor.compose.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.ThemedDropDown

/**
 * One choice of a [GustoPicker]: a value and the label the menu and the field show.
 */
internal data class PickerItem(val value: String, val label: String) {
  override fun toString(): String = label
}

/**
 * A read-only picker over [values], starting on [selected] (empty when null); it is the
 * [ThemedDropDown] with typed items.
 */
@Composable
internal fun GustoPicker(
  selected: PickerItem?,
  values: List<PickerItem>,
  modifier: Modifier = Modifier,
  onItemSelected: (PickerItem) -> Unit = {},
) {
  ThemedDropDown(
    modifier = modifier,
    text = selected?.label,
    items = values,
    onItemSelected = { onItemSelected(it as PickerItem) },
  )
}
