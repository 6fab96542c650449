/*
 * Drawer-state transform that puts the Clair handshake sheet into the bottom drawer, for use with
 * updateBottomDrawer. It captures the state holders and services the sheet needs and hands them to
 * ClairHandshakeContent when the content composes.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class ShowClairHandshakeDrawer(
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val analytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingState: State<EWAOnboardingState>,
) : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    /**
     * Holding State objects rather than their values lets the sheet see later onboarding state
     * changes after the drawer is shown.
     */
    override fun invoke(state: GustoBottomDrawerState) = state.copyWithContent(
        content = { ClairHandshakeContent(onboardingUI, context, analytics, viewModel, onboardingState) },
    )
}
