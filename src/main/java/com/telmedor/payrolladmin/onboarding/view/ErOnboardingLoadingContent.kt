/*
 * Shows the shared full-screen loading screen for onboarding, passing along only the caller's
 * modifier.
 */
package com.telmedor.payrolladmin.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoLoadingScreen

/**
 * Full-screen loading state for ER onboarding.
 */
@Composable
fun ErOnboardingLoadingContent(
    modifier: Modifier = Modifier,
) {
    GustoLoadingScreen(modifier = modifier)
}
