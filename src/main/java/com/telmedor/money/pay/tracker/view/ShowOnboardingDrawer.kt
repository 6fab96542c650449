/*
 * Serves as the lets-do-it action: each call replaces the scaffold's bottom drawer with the
 * onboarding drawer. It stores only references to the two State holders, the onboarding view
 * model, the analytics object and the context. None of their values is read here, and they are
 * passed along unchanged on every call. Calling it more than once simply issues another drawer
 * update.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class ShowOnboardingDrawer(
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val onboardingUIDelegate: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingStateDelegate: State<EWAOnboardingState>
) : () -> Unit {

    /**
     * Every call hands the scaffold a new ClairHandshakeDrawerUpdate (the onboarding drawer) built from the same State
     * holders. The drawer therefore reflects their latest values, not a snapshot.
     */
    override fun invoke() {
        // The arguments go in the order ClairHandshakeDrawerUpdate takes them, which differs from
        // this class's own field order: UI details, context, analytics, view model, then
        // onboarding state.
        scaffoldViewModel.updateBottomDrawer(
            ClairHandshakeDrawerUpdate(
                onboardingUIDelegate,
                context,
                earnedWageAccessAnalytics,
                viewModel,
                onboardingStateDelegate,
            )
        )
    }
}
