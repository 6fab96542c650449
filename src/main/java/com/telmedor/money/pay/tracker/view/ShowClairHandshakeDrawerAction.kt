/*
 * Packs opening the Clair handshake drawer into one () -> Unit callback. The callback does not
 * build a drawer. It passes the scaffold view model a ClairHandshakeDrawerUpdate, which copies the
 * current drawer state with the handshake content attached. The State holders go to the content as
 * they are, not their current values.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Shows the Clair handshake bottom drawer via the scaffold view model.
 */
internal class ShowClairHandshakeDrawerAction(
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val analytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingState: State<EWAOnboardingState>,
) : () -> Unit {
    override fun invoke() {
        // The argument's type is a function from drawer state to drawer state, not a finished
        // state, so the copy starts from whatever drawer state the scaffold hands it.
        scaffoldViewModel.updateBottomDrawer(
            ClairHandshakeDrawerUpdate(
                onboardingUi = onboardingUi,
                context = context,
                analytics = analytics,
                viewModel = viewModel,
                onboardingState = onboardingState,
            ),
        )
    }
}
