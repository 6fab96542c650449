/*
 * Handles the let's-do-it tap. It logs the tap, then asks the scaffold view model to show the
 * Clair handshake drawer. Its captured onboarding state, context, analytics and view model are
 * only forwarded into ShowClairHandshakeDrawer and are not used here otherwise.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class TapLetsDoIt(
    private val analytics: EarnedWageAccessAnalytics,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingState: State<EWAOnboardingState>,
) : () -> Unit {
    override fun invoke() {
        // Display the bottom sheet asking the user if they want to share their data with Clair
        analytics.tapLetsDoIt()
        // A new transform is built on each tap, carrying the current state holders into the
        // drawer.
        scaffoldViewModel.updateBottomDrawer(
            ShowClairHandshakeDrawer(onboardingUI, context, analytics, viewModel, onboardingState),
        )
    }
}
