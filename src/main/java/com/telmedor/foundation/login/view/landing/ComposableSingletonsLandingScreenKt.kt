/*
 * Holds three composable lambdas, each drawing LandingScreen with a fixed boolean and four empty
 * callbacks, so any interaction does nothing.
 */
package com.telmedor.foundation.login.view.landing

import androidx.compose.runtime.Composable

/**
 * Shared composable content for the landing screen previews, each with no-op callbacks.
 */
internal object ComposableSingletonsLandingScreenKt {

  /**
   * Only this lambda passes true as the first argument.
   */
  internal val `lambda$-726350751`: @Composable () -> Unit = {
    LandingScreen(
      true,
      {},
      {},
      {},
      {},
    )
  }

  /**
   * Passes false, making this call identical to the one below.
   */
  internal val `lambda$-2138746793`: @Composable () -> Unit = {
    LandingScreen(
      false,
      {},
      {},
      {},
      {},
    )
  }

  internal val `lambda$1491671121`: @Composable () -> Unit = {
    LandingScreen(
      false,
      {},
      {},
      {},
      {},
    )
  }
}
