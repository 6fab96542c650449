package com.telmedor.compose.components.sheet

import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData

/**
 * Action button displayed in the sheet toolbar.
 * Icon-only with an optional content description for accessibility.
 *
 * @param icon The icon to display.
 * @param onClick Callback invoked when the action is clicked.
 * @param enabled Whether the action is enabled.
 * @param contentDescription Content description for accessibility (StringData for i18n).
 * @param onClickLabel Label describing the action for screen readers (StringData for i18n).
 * @param testTag Optional test tag for UI testing.
 */
public data class SheetAction(
  val icon: ActionIcons,
  val onClick: () -> Unit,
  val enabled: Boolean = true,
  val contentDescription: StringData? = null,
  val onClickLabel: StringData? = null,
  val testTag: String? = null,
)
