/*
 * Supplies the body of the failure screen. It passes the precomputed status UI data and the
 * route's failure status to OnboardingFailureScreen, routes screen events to analytics through an
 * OnboardingFailureEvents adapter, and sends continue presses to onDone.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.view.FailureStatusUIData

internal class OnboardingFailedScreenContent(
    private val modifier: Modifier,
    private val statusUIData: FailureStatusUIData,
    private val route: ODPExternalAccountOnboardingRoute.OnboardingFailed,
    private val onDone: () -> Unit,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        OnboardingFailureScreen(
            modifier = modifier,
            statusUIData = statusUIData,
            status = route.failureStatus,
            eventTracking = OnboardingFailureEvents(analytics),
            onContinuePressed = remember(onDone) { OnDoneCallback(onDone) }
        )
    }
}
