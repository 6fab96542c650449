/*
 * Holds one reusable composable lambda that draws the close icon for a dismiss button. Its tint is
 * Color.Unspecified, so the drawable's own colors show.
 */
package com.telmedor.april.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.telmedor.april.R

internal object ComposableSingletonsAprilPayDashUpsell {
  internal val lambda1954713187: @Composable () -> Unit = @Composable {
    Icon(
      painter = painterResource(id = R.drawable.ic_close_salt_and_black),
      contentDescription = "dismiss button",
      tint = Color.Unspecified
    )
  }
}
