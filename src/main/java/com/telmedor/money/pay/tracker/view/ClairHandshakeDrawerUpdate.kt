package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Builds the Clair handshake bottom-sheet drawer state with composable content.
 */
internal class ClairHandshakeDrawerUpdate(
    private val onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val analytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingState: State<EWAOnboardingState>,
) : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    /**
     * Only State handles are captured, so the drawer shows current offering and onboarding values
     * when composed, not values from when the update was built.
     */
    override fun invoke(bottomDrawer: GustoBottomDrawerState): GustoBottomDrawerState {
        return bottomDrawer.copyWithContent {
            // The content lambda supplies the ColumnScope receiver that ClairHandshakeContent requires. A new
            // wrapper is made per composition, but its remembered actions persist.
            ClairHandshakeContent(
                onboardingUI = onboardingUi,
                context = context,
                analytics = analytics,
                viewModel = viewModel,
                onboardingState = onboardingState,
            )
        }
    }
}
