/*
 * Renders the fourth value-prop onboarding screen inside a column, feeding it the current
 * onboarding state and three amounts from the optional offering details. Its action lambda logs a
 * tap and replaces the scaffold's bottom drawer content with the Clair handshake sheet. Continuing
 * from that sheet logs again and asks the view model to apply. Both State holders are read when
 * content composes rather than captured once, so the screen and the sheet follow later updates.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenFour
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairHandshakeBottomSheet

/**
 * Implements the composable ColumnScope content function type, so an instance can be passed
 * wherever such a content lambda is expected; every collaborator comes through the constructor.
 */
class PayTrackerOnboardingContent(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val onboardingStateDelegate: State<EWAOnboardingState>,
    private val onboardingUiDelegate: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val viewModel: EarnedWageAccessOnboardingViewModel
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope): Unit = with(scope) {
        LaunchedOnce {
            earnedWageAccessAnalytics.viewValuePropScreenFour()
        }
        // Reading State.value during composition subscribes this content, so a new onboarding
        // state recomposes the screen.
        val onboardingState = onboardingStateDelegate.value
        // When the offering details are null, all three amount arguments are null.
        ValuePropScreenFour(
            modifier,
            onboardingState,
            onboardingUiDelegate.value?.maximumAdvanceAmount,
            onboardingUiDelegate.value?.premiumLimitPerPaycheckAmount,
            onboardingUiDelegate.value?.instantDisbursementFee,
            {
                earnedWageAccessAnalytics.tapLetsDoIt()
                // Swap the bottom drawer content for the Clair handshake sheet
                scaffoldViewModel.updateBottomDrawer {
                    it.copyWithContent {
                        // The State holders are read when the sheet composes, not frozen at the
                        // moment of the tap.
                        ClairHandshakeBottomSheet(
                            Modifier,
                            onboardingStateDelegate.value,
                            OpenClairPrivacyPolicy(onboardingUiDelegate, context),
                            {
                                earnedWageAccessAnalytics.tapContinueToClair()
                                viewModel.applyForEarnedWageAccess()
                            },
                            analytics = earnedWageAccessAnalytics
                        )
                    }
                }
            }
        )
    }
}
