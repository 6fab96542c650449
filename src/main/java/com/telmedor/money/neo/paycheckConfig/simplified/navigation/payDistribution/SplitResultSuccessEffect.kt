package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

/**
 * Handles split result success side effect.
 *
 * When a distribution split operation completes successfully, this effect:
 * 1. Determines the next route based on distribution response
 * 2. Navigates to the next initialization screen
 * 3. Consumes the success state to prevent repeated navigation
 *
 * @param currentRoute Current screen route with setup metadata
 * @param viewModel Pay distribution navigation ViewModel
 * @param splitResultDelegate State delegate to read split result state
 * @param paycheckSetupViewModel Main paycheck setup ViewModel
 * @param onDistributionComplete Callback to exit navigation flow
 * @param navController Navigation controller for screen transitions
 *
 * @see determineNextRouteAndNavigate for navigation logic
 */
suspend fun splitResultSuccessEffect(
    currentRoute: PayDistributionRoute.DistributionOverview,
    viewModel: PayDistributionNavigationViewModel,
    splitResultDelegate: State<GenericMutationState>,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    onDistributionComplete: () -> Unit,
    navController: NavHostController,
) {
    // Only Success leads to navigation. Idle and Error fall through untouched, so nothing is
    // consumed and an Error stays visible to other observers.
    val splitResult = splitResultDelegate.value
    when (splitResult) {
        is GenericMutationState.Success -> {
            // Navigate to the next route based on current route and distribution response
            determineNextRouteAndNavigate(
                viewModel = viewModel,
                paycheckSetupViewModel = paycheckSetupViewModel,
                onDistributionComplete = onDistributionComplete,
                navController = navController,
                currentRoute = currentRoute,
            )
            // Consumed after navigating, not before. If the Success state were left in place, the
            // next run of this effect would read Success again and navigate a second time.
            viewModel.consumeSplitResultSuccess()
        }
        else -> { /* Idle or Error - no navigation action */
        }
    }
}
