/*
 * Carries a time-off request id, and its Content() draws nothing.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

data class TimeOffState(val timeOffRequestId: String) : ComposableState {
    @Composable
    override fun Content() {
    }
}
