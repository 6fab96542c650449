/*
 * Holds two shared composable lambdas that show InboundFooter for a sample sender name, and the
 * second also turns on the default annotation icons.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import java.util.Date

@Suppress("ktlint")
internal object `ComposableSingletons$InboundFooterKt` {
  /**
   * Date().time is read in epoch milliseconds each time the lambda runs.
   */
  internal val `lambda$859879726`: @Composable () -> Unit = {
    InboundFooter("John Doe", Date().time)
  }

  internal val `lambda$1472329050`: @Composable () -> Unit = {
    InboundFooter("John Doe", Date().time, showDefaultAnnotationIcons = true)
  }
}
