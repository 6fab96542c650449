package com.telmedor.compose.components.sheet

import androidx.compose.runtime.Composable
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString

/**
 * Combined configuration for the sheet toolbar.
 *
 * Groups title, leading action, and trailing action into a single parameter
 * for cleaner component API.
 *
 * @param title Optional title to display in the center of the toolbar.
 * @param leadingAction Optional action button on the start side.
 * @param trailingAction Optional action button on the end side.
 */
public data class SheetToolbarConfig(
  val title: StringData? = null,
  val leadingAction: SheetAction? = null,
  val trailingAction: SheetAction? = null,
) {
  /**
   * True if the toolbar has any visible content: a non-empty title
   * or at least one action.
   *
   * When false, the entire toolbar should be hidden.
   */
  @get:Composable
  public val hasContent: Boolean
    get() = !title?.asString().isNullOrEmpty() || leadingAction != null || trailingAction != null
}
