/*
 * Wraps a bottom drawer state so its content shows the onboarding screen GearsX, fed by two State
 * holders and wired to the onboarding view model and analytics. Both State values are read inside
 * the lambda given to copyWithContent, not when invoke runs. Tapping enable later asks the view
 * model to show the later dialog. Agreeing sends the onboarding-complete broadcast, then tracks
 * the agreement with the view model's current offer id.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class OnboardingDrawerContent(
    private val onboardingUIDelegate: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingStateDelegate: State<EWAOnboardingState?>,
) : (GustoBottomDrawerState) -> GustoBottomDrawerState {

    override fun invoke(drawerState: GustoBottomDrawerState): GustoBottomDrawerState {
        return drawerState.copyWithContent {
            // The UI details are read once per run of the content; when they are null, all three
            // amounts reach GearsX as null.
            val uiState = onboardingUIDelegate.value
            GearsX(
                modifier = Modifier.fillMaxSize(),
                state = onboardingStateDelegate.value,
                maximumAdvanceAmount = uiState?.maximumAdvanceAmount,
                instantDisbursementFee = uiState?.instantDisbursementFee,
                premiumLimitPerPaycheckAmount = uiState?.premiumLimitPerPaycheckAmount,
                instructionsLink = "",
                termsOfUseLink = "",
                onEnableLaterTapped = {
                    viewModel.updateViewState {
                        // The copy is called on the current view state, so only displayLaterDialog
                        // changes to true and every other field keeps its value.
                        copy(displayLaterDialog = true)
                    }
                },
                onLearnMoreTapped = {},
                onAgreeAndCompleteOnBoardingTapped = {
                    _ ->
                    sendOnboardingCompleteBroadcast(context)
                    earnedWageAccessAnalytics.trackOnboardingAgreeAndCompleted(viewModel.getOfferId())
                },
                onDownloadAndVisitAppStoreTapped = {}
            )
        }
    }
}
