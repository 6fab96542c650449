package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun NotifyFullScreenError(
    onDashboardDidEncounterFullScreenError: (Boolean) -> Unit,
    isError: Boolean,
) {
    // Reports isError at first composition and whenever it changes.
    LaunchedEffect(isError) {
        onDashboardDidEncounterFullScreenError(isError)
    }
}
