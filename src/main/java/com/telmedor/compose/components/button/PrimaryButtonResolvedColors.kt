package com.telmedor.compose.components.button

import androidx.compose.ui.graphics.Color

/** Resolved color tokens for a primary button. */
data class PrimaryButtonResolvedColors(
  val container: Color,
  val content: Color,
  val disabledContainer: Color,
  val disabledContent: Color,
)
