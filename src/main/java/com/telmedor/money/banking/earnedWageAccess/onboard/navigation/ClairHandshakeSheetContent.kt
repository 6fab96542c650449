/*
 * Renders the Clair handshake bottom sheet inside a column scope. It reads the current onboarding
 * state and passes ClairHandshakeBottomSheet two remembered callbacks, built by
 * OpenClairPrivacyPolicy and ContinueToClair, together with the analytics object.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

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

@Suppress("UnusedReceiverParameter")
@Composable
internal fun ColumnScope.ClairHandshakeSheetContent(
    onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    context: Context,
    analytics: EarnedWageAccessAnalytics,
    viewModel: EarnedWageAccessOnboardingViewModel,
    onboardingState: State<EWAOnboardingState>
) {
    // Reading the state's value during composition makes this content recompose whenever the
    // onboarding state changes.
    val ewaOnboardingState = onboardingState.value;
    // Keyed on the State holder and the context, not on the held value, so a value change alone
    // keeps the same callback; it becomes the privacy policy handler.
    val onActionClose = remember(onboardingUi, context) {
        OpenClairPrivacyPolicy(onboardingUi, context)
    }
    val onActionClicked = remember(analytics, viewModel) {
        ContinueToClair(analytics, viewModel)
    }
    ClairHandshakeBottomSheet(
        onboardingState = ewaOnboardingState,
        onPrivacyPolicyClicked = onActionClose,
        onContinueToClair = onActionClicked,
        analytics = analytics
    )
}
