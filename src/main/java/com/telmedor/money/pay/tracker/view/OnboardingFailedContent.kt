/*
 * Shows the onboarding failure screen as column-scoped composable content, taking the failure
 * status from the navigation route and sending screen events to analytics.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents
import com.telmedor.money.banking.view.FailureStatusUIData

class OnboardingFailedContent(
    private val modifier: Modifier,
    private val statusUIData: FailureStatusUIData,
    private val route: ODPExternalAccountOnboardingRoute.OnboardingFailed,
    private val onDone: () -> Unit,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        val failureStatus = route.failureStatus

        // Created again on every recomposition; it keeps no state of its own and only forwards
        // calls to analytics.
        val events = object : OnboardingFailureScreenEvents {

            override fun onAppear(failureReason: String) {
                // The failure reason string is whatever the screen passes in.
                analytics.viewFailureScreen(failureReason)
            }

            override fun tapContinue() {
                analytics.tapPrimaryCTAFailureScreen()
            }
        }

        // The trailing lambda goes to the screen as its last argument, and onDone runs only when
        // the screen calls it.
        OnboardingFailureScreen(modifier, statusUIData, failureStatus, events) {
            onDone.invoke()
        }
    }
}
