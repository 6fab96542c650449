/*
 * Holds two stored composable lambdas, where the second one renders PageBreak using the first as
 * its row content.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambdas used to preview PageBreak with sample text.
object `ComposableSingletons$PageBreakKt` {
    /**
     * Row-scoped slot content showing fixed text, passed to PageBreak below.
     */
    internal val `lambda$1431390757`: @Composable RowScope.() -> Unit = { 
        Text(text = "Test Text")
    }
    /**
     * Relies on the field above being initialized first, which declaration order ensures.
     */
    internal val `lambda$1938795784`: @Composable () -> Unit = {
        PageBreak(`lambda$1431390757`)
    }
}
