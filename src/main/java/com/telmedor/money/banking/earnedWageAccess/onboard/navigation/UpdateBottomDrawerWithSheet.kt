/*
 * Produces the function that updateBottomDrawer applies to the current drawer state, setting
 * ClairHandshakeSheetContent as the drawer's content through copyWithContent.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal fun UpdateBottomDrawerWithSheet(
    onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    context: Context,
    analytics: EarnedWageAccessAnalytics,
    viewModel: EarnedWageAccessOnboardingViewModel,
    onboardingState: State<EWAOnboardingState>
) = { bottomDrawer: GustoBottomDrawerState ->
    bottomDrawer.copyWithContent {
        // The State holders are forwarded rather than their values, so the sheet reads whatever
        // values are current when it composes, not those at click time.
        ClairHandshakeSheetContent(onboardingUi, context, analytics, viewModel, onboardingState)
    }
}
