/*
 * Composable state for the W2-ready insight; its Content only calls the interface's default
 * Content.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

class W2ReadyInsightContentState : ComposableState {
    @Composable
    override fun Content() {
        super.Content()
    }
}
