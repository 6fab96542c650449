/*
 * Describes one step through string and drawable resource ids, with optional subtitle and line
 * configuration.
 */
package com.telmedor.money.unverified

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VerificationStep(
  @StringRes val title: Int,
  @StringRes val subTitle: Int?,
  @DrawableRes val imageRes: Int,
  val lineConfiguration: LineConfiguration?
)
