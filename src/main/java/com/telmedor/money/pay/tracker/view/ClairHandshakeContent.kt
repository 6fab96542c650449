/*
 * Renders the Clair handshake bottom sheet inside a column and wires its privacy-policy and
 * continue callbacks to small invokable classes. Each callback is remembered against its inputs. A
 * recomposition with the same state holders, context, analytics and view model reuses the same
 * instance, while a change in any key builds a new one.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairHandshakeBottomSheet

@Composable
internal fun ColumnScope.ClairHandshakeContent(
    onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    context: Context,
    analytics: EarnedWageAccessAnalytics,
    viewModel: EarnedWageAccessOnboardingViewModel,
    onboardingState: State<EWAOnboardingState>,
) {
    // The onboarding state is read here through value, so a change in it recomposes this content.
    ClairHandshakeBottomSheet(
        onboardingState = onboardingState.value,
        onPrivacyPolicyClicked = remember(onboardingUI, context) { OpenClairPrivacyPolicy(onboardingUI, context) },
        onContinueToClair = remember(analytics, viewModel) { ApplyForClair(analytics, viewModel) },
        analytics = analytics,
    )
}
