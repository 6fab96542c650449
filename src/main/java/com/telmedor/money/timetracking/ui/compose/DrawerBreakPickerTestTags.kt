/*
 * Holds test tag strings for the break picker; TILE is a format pattern whose %s takes one
 * argument per tile.
 */
package com.telmedor.money.timetracking.ui.compose

internal object DrawerBreakPickerTestTags {
  const val TILE = "breakPickerTile-%s"
  const val TITLE = "breakPickerTitle"
  const val DESCRIPTION = "breakPickerDescription"
  const val START_BTN = "breakPickerStartButton"
}
