/*
 * Holds two shared composable lambdas. The outer lambda places the inner AnimatedProgressIndicator
 * lambda inside AnimatedVisibility, with visibility fixed to true.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object `ComposableSingletons$AnimatedProgressIndicatorKt` {
  internal val `lambda$_191753209`: @Composable AnimatedVisibilityScope.() -> Unit = {
    AnimatedProgressIndicator()
  }

  internal val `lambda$_2110792225`: @Composable () -> Unit = {
    AnimatedVisibility(
      visible = true,
      content = `ComposableSingletons$AnimatedProgressIndicatorKt`.`lambda$_191753209`,
    )
  }
}
