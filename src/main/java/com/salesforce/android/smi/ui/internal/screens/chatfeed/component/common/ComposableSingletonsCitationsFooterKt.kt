/*
 * Holds one shared composable lambda that shows CitationFooter with the preview citation content
 * and a callback that does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

@Suppress("ktlint")
internal object ComposableSingletonsCitationsFooterKt {
  internal val `lambda$352199343`: @Composable () -> Unit = {
    CitationFooter(PreviewTestData.citationContent, {})
  }
}
