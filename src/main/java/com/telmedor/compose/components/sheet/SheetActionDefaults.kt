package com.telmedor.compose.components.sheet

import com.telmedor.compose.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData

/**
 * Default factory methods for common [SheetAction] configurations.
 *
 * These provide pre-configured actions for typical sheet interactions,
 * reducing boilerplate and ensuring consistent accessibility labels.
 */
public object SheetActionDefaults {
  /**
   * Creates a close action for the sheet toolbar.
   *
   * Displays a close (X) icon.
   *
   * @param onClick Callback invoked when close is clicked.
   * @return A [SheetAction] configured for closing.
   */
  public fun close(onClick: () -> Unit): SheetAction = SheetAction(
    icon = ActionIcons.CLOSE,
    onClick = onClick,
    contentDescription = StringData.Resource(R.string.sheet_action_close_content_description),
    onClickLabel = StringData.Resource(R.string.sheet_action_close_click_label),
  )

  /**
   * Creates a back action for the sheet toolbar, shown as a left chevron.
   */
  public fun back(onClick: () -> Unit): SheetAction = SheetAction(
    icon = ActionIcons.CHEVRON_LEFT,
    onClick = onClick,
    contentDescription = StringData.Resource(R.string.sheet_action_back_content_description),
    onClickLabel = StringData.Resource(R.string.sheet_action_back_click_label),
  )
}
