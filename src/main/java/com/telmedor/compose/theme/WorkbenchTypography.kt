package com.telmedor.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Semantic text styles used by Workbench components.
 *
 * @param caption Small text for captions and helper text
 * @param label Small emphasized text for labels
 * @param body Default body text style
 * @param subheading Smaller headings or emphasized body text
 * @param heading Primary headings
 * @param title Large prominent headings
 * @param display Very large featured text
 */
@Immutable
data class WorkbenchTypography(
  val caption: TextStyle,
  val label: TextStyle,
  val body: TextStyle,
  val subheading: TextStyle,
  val heading: TextStyle,
  val title: TextStyle,
  val display: TextStyle,
)
