/*
 * Defines a top bar color set as a data class implementing AppTopBarColorsProvider, with five
 * named presets taken from the theme palette. Each preset pairs a background with its foreground
 * color, and an icon color with the color drawn on it. Every preset uses neutral1400 for menu
 * text.
 */
package com.telmedor.compose

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.reserved200
import com.telmedor.compose.theme.salmon

data class AppTopBarColors(
  override val backgroundColor: Color,
  override val onBackgroundColor: Color,
  override val barIconColor: Color,
  override val onBarIconColor: Color,
  override val menuTextColor: Color,
) : AppTopBarColorsProvider {

  companion object {
    /**
     * DinoKale and Kale differ only in background: brand1100 versus brand1000.
     */
    val DinoKale = AppTopBarColors(
      backgroundColor = brand1100,
      onBackgroundColor = neutral0,
      barIconColor = brand800,
      onBarIconColor = neutral0,
      menuTextColor = neutral1400,
    )

    val Kale = AppTopBarColors(
      backgroundColor = brand1000,
      onBackgroundColor = neutral0,
      barIconColor = brand800,
      onBarIconColor = neutral0,
      menuTextColor = neutral1400,
    )

    /**
     * Salmon, Salt and Guava use light backgrounds, so onBackgroundColor is the dark neutral1900.
     * Salmon and Guava differ in background and onBarIconColor.
     */
    val Salmon = AppTopBarColors(
      backgroundColor = salmon,
      onBackgroundColor = neutral1900,
      barIconColor = neutral0,
      onBarIconColor = brand1000,
      menuTextColor = neutral1400,
    )

    /**
     * Salt is the only preset with a neutral0 background, so its barIconColor is neutral200 rather
     * than neutral0.
     */
    val Salt = AppTopBarColors(
      backgroundColor = neutral0,
      onBackgroundColor = neutral1900,
      barIconColor = neutral200,
      onBarIconColor = brand800,
      menuTextColor = neutral1400,
    )

    val Guava = AppTopBarColors(
      backgroundColor = reserved200,
      onBackgroundColor = neutral1900,
      barIconColor = neutral0,
      onBarIconColor = brand800,
      menuTextColor = neutral1400,
    )
  }
}
