/*
 * Pairs a line's gap length with a color resource id.
 */
package com.telmedor.money.unverified

import androidx.annotation.ColorRes

data class LineConfiguration(
  val gapLength: Float,
  @ColorRes val colorRes: Int
)
