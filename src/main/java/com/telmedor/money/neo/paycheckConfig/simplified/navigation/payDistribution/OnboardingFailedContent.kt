/*
 * Renders the onboarding failure screen for the failed-onboarding route. It passes the route's
 * failure status, analytics event hooks and a continue handler that runs onDone.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.view.FailureStatusUIData

internal class OnboardingFailedContent(
    private val modifier: Modifier,
    private val statusUIData: FailureStatusUIData,
    private val route: ODPExternalAccountOnboardingRoute.OnboardingFailed,
    private val onDone: () -> Unit,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        OnboardingFailureScreen(
            modifier = modifier,
            statusUIData = statusUIData,
            status = route.failureStatus,
            eventTracking = OnboardingFailedEvents(analytics),
            onContinuePressed = remember(onDone) { OnDoneCallback(onDone) }
        )
    }
}
