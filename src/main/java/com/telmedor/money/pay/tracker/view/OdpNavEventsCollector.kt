/*
 * Hands each navigation event from the earned-wage-access onboarding view model to an
 * EwaOnboardingNavEventCollector, which is built from this class's activity, Clair settings, nav
 * controller and onDone callback.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.dashboard.navigation.view.EwaOnboardingNavEventCollector
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

/** Collects the ODP onboarding view model's nav events; never returns while collecting. */
class OdpNavEventsCollector(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val activity: ComponentActivity,
    private val clairOnboardingType: ClairOnboardingType,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
) {
    /**
     * This is a suspend function, so it must run in a coroutine, and cancelling that coroutine
     * stops collection.
     */
    suspend fun collectNavEvents() {
        // Each call creates one collector, and every event in that collection goes to it. The
        // constructor's clairOnboardingType is passed on as resolvedClairOnboardingType.
        earnedWageAccessViewModel.navEvents.collect(
            EwaOnboardingNavEventCollector(
                activity = activity,
                resolvedClairOnboardingType = clairOnboardingType,
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone,
            ),
        )
    }
}
