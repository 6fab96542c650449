package com.telmedor.foundation.login.view.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf

/**
 * Renders LoginLoadingScreen with a fixed angle of 180 that nothing here changes, so the rotation
 * stays constant.
 */
object ComposableSingletonsLoginLoadingScreenKt {
  // Shows the loading screen with a fixed rotation angle
  internal val `lambda$-376248856`: @Composable () -> Unit = @Composable {
    LoginLoadingScreen(
      animatedSweepAngle = mutableFloatStateOf(value = 180f)
    )
  }
}
