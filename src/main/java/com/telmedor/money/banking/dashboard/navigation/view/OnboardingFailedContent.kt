/*
 * Shows the failure step of the external-account onboarding flow as composable content for a
 * column. It passes the stored modifier, the status UI data and the route's failure status to
 * OnboardingFailureScreen. The screen's appear and continue events are sent to analytics, and its
 * continue button ends in onDone.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents
import com.telmedor.money.banking.view.FailureStatusUIData

/**
 * Implements the composable column-content function type directly, so an instance can stand in for
 * such a lambda; every input is fixed at construction.
 */
internal class OnboardingFailedContent(
    private val modifier: Modifier,
    private val statusUIData: FailureStatusUIData,
    private val route: ODPExternalAccountOnboardingRoute.OnboardingFailed,
    private val onDone: () -> Unit,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : (@Composable (ColumnScope) -> Unit) {
    /**
     * The columnScope argument is not used, and the layout depends only on the stored modifier.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // These events only report to analytics. Leaving the screen goes through onContinuePressed.
        val events = object : OnboardingFailureScreenEvents {
            override fun onAppear(failureReason: String) {
                // The reason string from the screen goes to analytics unchanged.
                analytics.viewFailureScreen(failureReason)
            }

            override fun tapContinue() {
                analytics.tapPrimaryCTAFailureScreen()
            }
        }
        // onContinuePressed is remembered per onDone, so the wrapper lambda stays the same until onDone
        // changes.
        OnboardingFailureScreen(
            modifier = modifier,
            statusUIData = statusUIData,
            status = route.failureStatus,
            eventTracking = events,
            onContinuePressed = remember(onDone) { { onDone() } },
        )
    }
}
