/*
 * Holds one shared Compose WindowInsets value that is zero on all four sides.
 */
package com.telmedor.compose.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

object WindowInsetsExtensions {
  val ZeroInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
}
