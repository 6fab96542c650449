package com.telmedor.compose.theme

import androidx.compose.ui.graphics.Color

/** The Gusto Design System fixed accent colors. */
public data class WorkbenchFixedAccentColors(
  val primaryFixed: Color,
  val primaryFixedDim: Color,
  val onPrimaryFixed: Color,
  val onPrimaryFixedVariant: Color,
  val secondaryFixed: Color,
  val secondaryFixedDim: Color,
  val onSecondaryFixed: Color,
  val onSecondaryFixedVariant: Color,
  val tertiaryFixed: Color,
  val tertiaryFixedDim: Color,
  val onTertiaryFixed: Color,
  val onTertiaryFixedVariant: Color,
  val darkBrand: Color,
  val onDarkBrand: Color,
)
