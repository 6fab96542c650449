package com.telmedor.money.navigation

import androidx.navigation.NavDestination.Companion.hierarchy
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.R
import com.telmedor.money.navigation.vm.NavigationState
import kotlinx.coroutines.flow.FlowCollector

// Collector for NavigationState (multi-role navigation)
// This is generic and works for both Employee and Contractor roles via the scoped RoleNavigationViewModel
internal class NavActivityNavigationStateCollector(
    private val activity: NavActivity,
) : FlowCollector<NavigationState> {
    /**
     * A pending command is applied once: graph, then fragment notice, then marked consumed so
     * later emissions do not replay it.
     */
    override suspend fun emit(value: NavigationState) {
        when (val state = value) {
            is NavigationState.Pending -> {
                val command = state.command
                val currentDestination = activity.navController.currentDestination
                val targetDestination = command.destinationId

                // Update nav graph if needed
                if (currentDestination?.hierarchy?.any { it.id == targetDestination } != true) {
                    // The graph is reset only when the current destination is not the target or
                    // inside it (the employer root is a nested graph). A null one always differs.
                    activity.navController.setGraphWithDestination(
                        R.navigation.nav_top_level,
                        targetDestination,
                    )
                }

                // Notify fragment of navigation
                activity.viewModel.roleVerificationState
                activity.onNewFragment(targetDestination)

                // Onboarding status is requested only for employees landing on product_home.
                if (targetDestination == R.id.product_home && SessionAuthManager.checkCurrentRole(RoleType.EMPLOYEE)) {
                    activity.viewModel.requestOnboardingStatus(isPendingNavigation = true)
                }

                // Mark the command as consumed
                activity.roleNavViewModel.markAsConsumed()
            }

            is NavigationState.Consumed -> {
                // Command already processed, nothing to do
            }

            NavigationState.Idle -> {
                // Nothing to do
            }
        }
    }
}
