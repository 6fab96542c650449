/*
 * Builds the click handler for the value prop's primary action. When invoked, the handler logs the
 * tap and then gives the bottom drawer a transformation that fills it with the Clair handshake
 * sheet.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * The expression body returns a lambda, so calling this function does nothing by itself; the
 * analytics call and the drawer update run each time the returned lambda is invoked.
 */
internal fun OnLetsDoItClick(
    analytics: EarnedWageAccessAnalytics,
    scaffoldViewModel: GustoScaffoldViewModel,
    onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    context: Context,
    viewModel: EarnedWageAccessOnboardingViewModel,
    onboardingState: State<EWAOnboardingState>,
) = {
    analytics.tapLetsDoIt()
    scaffoldViewModel.updateBottomDrawer(
        UpdateBottomDrawerWithSheet(
            onboardingUi,
            context,
            analytics,
            viewModel,
            onboardingState
        )
    )
}
