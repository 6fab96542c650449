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

/**
 * Composable content for the Clair handshake bottom drawer.
 *
 * Reads the EWA onboarding state, then renders [ClairHandshakeBottomSheet]
 * with sub-action instances for privacy policy opening and EWA application.
 */
internal class ClairHandshakeContent(
    private val onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val analytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingState: State<EWAOnboardingState?>,
) {
    @Composable
    fun ColumnScope.Content() {
        // Reading the State value during composition makes this content recompose whenever the
        // onboarding state changes.
        val state = onboardingState.value
        // The action is keyed on the State handle rather than its value. Because it reads the
        // value lazily, one instance stays valid across recompositions.
        val handlePrivacyPolicyClick = remember(onboardingUi, context) {
            OpenClairPrivacyPolicyAction(onboardingUi, context)
        }
        // The action is remembered so the bottom sheet receives the same callback instance on each
        // recomposition, unless analytics or the view model change.
        val handleContinueClick = remember(analytics, viewModel) {
            ContinueToClairAction(analytics, viewModel)
        }

        ClairHandshakeBottomSheet(
            state = state,
            handleLearnMoreClick = handlePrivacyPolicyClick,
            handleContinueClick = handleContinueClick,
            analytics = analytics,
        )
    }
}
