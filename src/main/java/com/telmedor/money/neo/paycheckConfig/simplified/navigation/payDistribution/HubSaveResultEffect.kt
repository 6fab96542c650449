/*
 * Reacts to the hub save result held in a Compose State. On success it works out the next route
 * from the hub it came from and navigates there. On error it adds an error snackbar. In both of
 * those cases it then tells the view model that the result has been consumed. Loading and idle
 * states do nothing.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context

import androidx.navigation.NavHostController

import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

/**
 * Handle save result from the hub ViewModel
 */
internal suspend fun handleHubSaveResult(
    currentRoute: PayDistributionRoute.ReviewPaycheckPlan,
    viewModel: PayDistributionNavigationViewModel,
    context: Context,
    snackbars: MutableList<StatusSnackbarUI>,
    hubSaveResult: androidx.compose.runtime.State<com.telmedor.money.banking.domain.entities.GenericMutationState>,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    onDistributionComplete: () -> Unit,
    navController: NavHostController,
) {
   
    // The current value is read once per call, so a new state is handled only when this function
    // is invoked again.
    when (val result = hubSaveResult.value) {
        is com.telmedor.money.banking.domain.entities.GenericMutationState.Success -> {
            // Determine next route from the original hub we navigated from
            determineNextRouteAndNavigate(
                viewModel = viewModel,
                paycheckSetupViewModel = paycheckSetupViewModel,
                onDistributionComplete = onDistributionComplete,
                navController = navController,
                currentRoute = currentRoute,
            )
            // This runs after determineNextRouteAndNavigate returns, so the success is consumed
            // only once the navigation step has been taken.
            viewModel.consumeHubSaveResultSuccess()
        }

        is com.telmedor.money.banking.domain.entities.GenericMutationState.Error -> {
            // The snackbar is appended in place to the list the caller owns, so whatever renders
            // that list picks up the new error entry.
            snackbars += StatusSnackbarUI(
                title = context.resources.getString(com.telmedor.money.banking.R.string.review_paycheck_plan_save_error_title),
                description = context.resources.getString(com.telmedor.money.banking.R.string.review_paycheck_plan_save_error_description),
                state = StatusSnackbarState.ERROR,
            )
            // As on the success branch, the result is consumed only after its visible effect, here
            // the snackbar, has been queued.
            viewModel.consumeHubSaveResultError()
        }

        is com.telmedor.money.banking.domain.entities.GenericMutationState.Loading,
        is com.telmedor.money.banking.domain.entities.GenericMutationState.Idle,
            -> Unit
    }
}
