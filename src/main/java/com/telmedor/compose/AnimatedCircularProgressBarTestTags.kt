/*
 * Holds one constant test tag for the animated circular progress bar.
 */
package com.telmedor.compose

object AnimatedCircularProgressBarTestTags {
  const val Root = "AnimatedCircularProgressBar"
}
