package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairHandshakeBottomSheet

class ClairHandshakeContent(
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingState: State<EWAOnboardingState>
) : (ColumnScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        dirty: Int
    ) {
        sourceInformation(
            composer,
            "C113@5721L217,118@5992L191,111@5570L715:CondensedOnboardingNavGraph.kt#8aqoej"
        )
        // Skips the whole body, including the remembered callbacks, when the composer reports
        // nothing to update.
        if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2136366996,
                    dirty,
                    -1,
                    "com.telmedor.money.banking.earnedWageAccess.onboard.navigation.condensedOnboardingNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CondensedOnboardingNavGraph.kt:111)"
                )
            }
            // Reading the State value here makes this body recompose when the onboarding state
            // changes.
            val state = onboardingState.value
            // Keyed on its inputs, so the callback keeps the same identity across recompositions
            // until onboardingUI or context changes.
            val onClairPrivacyPolicyClicked = remember(onboardingUI, context) {
                OpenClairPrivacyPolicy(onboardingUI, context)
            }
            // Same identity rule as above, keyed on analytics and view model.
            val onContinueToClairClicked = remember(earnedWageAccessAnalytics, viewModel) {
                ContinueClairAction(earnedWageAccessAnalytics, viewModel)
            }
            ClairHandshakeBottomSheet(
                state = state,
                onClairPrivacyPolicyClicked = onClairPrivacyPolicyClicked,
                onContinueToClairClicked = onContinueToClairClicked,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip keeps the remembered values and the output from the last run.
            composer.skipToGroupEnd()
        }
    }
}
