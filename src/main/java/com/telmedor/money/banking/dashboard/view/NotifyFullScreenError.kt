package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun NotifyFullScreenError(
    onDashboardDidEncounterFullScreenError: (Boolean) -> Unit,
    isError: Boolean,
) {
    // Reports isError as it was at first composition. Later changes are not reported.
    LaunchedEffect(Unit) {
        onDashboardDidEncounterFullScreenError(isError)
    }
}
