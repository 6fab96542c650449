/*
 * Read-only contract exposing the five top bar colors, implemented by AppTopBarColors.
 */
package com.telmedor.compose

import androidx.compose.ui.graphics.Color

interface AppTopBarColorsProvider {
  val backgroundColor: Color
  val onBackgroundColor: Color
  val barIconColor: Color
  val onBarIconColor: Color
  val menuTextColor: Color
}
