/*
 * Runs the deferred exit that the success navigator stores while consolidated ODP is active. It
 * refetches the earned wage access offering and opens Clair on success. It then navigates to the
 * stored route and clears it, so the shared state both starts and ends this work.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.getActivity
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.InlineOdpOutcome
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import kotlinx.coroutines.CoroutineScope

/** Once a pending route is set, refetches the offering, launches Clair inline when
 *  that succeeds, then navigates to the pending route and clears it. */
internal class PendingRouteHandler(
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val tag: String,
    private val pendingNextRoute: MutableState<SpendingOnboardingRoute?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing until a route is pending; the route is read before the suspending call, so
        // the navigation still uses it if the state changes during the refetch.
        val target = pendingNextRoute.value ?: return
        // Any outcome other than Success skips Clair but still reaches the navigation below.
        when (val result = ewaOnboardingViewModel.refetchOfferingAndApplyIfEligible()) {
            is InlineOdpOutcome.Success -> {
                val clairActivity = navController.context.getActivity()
                // If the navigation context has no activity, Clair is skipped with only a warning.
                if (clairActivity != null) {
                    ClairHelper.launchClair(
                        clairActivity,
                        result.clairUrl,
                        ClairOnboardingType.nemo,
                        ClairEntryPoint.STANDALONE_SPENDING_ONBOARDING,
                    )
                } else {
                    Log.w(
                        tag,
                        "Inline ODP Clair: no activity found for the navigation context",
                    )
                }
            }
            else -> Unit
        }
        navController.navigate(
            target,
            LandingPopUpOptions,
        )
        // Cleared last, so the success navigator, which only writes when the value is null, can
        // store a new route afterwards.
        pendingNextRoute.value = null
    }
}
