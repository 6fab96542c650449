/*
 * Shows the onboarding failure screen for one failed route. It passes the failure status, its
 * prepared UI data, an analytics event adapter and the done callback into OnboardingFailureScreen.
 * Callers build it with its dependencies and then invoke it from inside a column scope.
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

public class FailedScreenContent(
    private val modifier: Modifier,
    private val statusUIData: FailureStatusUIData,
    private val route: ODPExternalAccountOnboardingRoute.OnboardingFailed,
    private val onDone: () -> Unit,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) {

    @Composable
    public operator fun invoke(
        columnScope: ColumnScope
    ) {
        // A new event adapter is built on every recomposition. Keying remember on onDone keeps the
        // same OnDoneClick until a different onDone instance arrives.
        OnboardingFailureScreen(
            modifier = modifier,
            statusUIData = statusUIData,
            status = route.failureStatus,
            eventTracking = OnboardingFailureEventsImpl(analytics = analytics),
            onContinuePressed = remember<OnDoneClick>(onDone) { OnDoneClick(onDone = onDone) }
        )
    }
}
