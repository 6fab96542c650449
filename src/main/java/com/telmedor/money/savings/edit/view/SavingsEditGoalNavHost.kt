/*
 * Hosts the edit-goal flow as a Compose navigation graph in which each SavingsEditGoalStep route
 * maps to one screen. All screens share the same navController and SavingsEditGoalViewModel, so
 * state one screen sets in the view model is visible to the others.
 */
package com.telmedor.money.savings.edit.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.money.savings.edit.view.screens.SavingsEditGoalOverview
import com.telmedor.money.savings.edit.view.screens.SavingsEditNickname
import com.telmedor.money.savings.edit.view.screens.SavingsEditReasonScreen
import com.telmedor.money.savings.edit.view.screens.SavingsEditTargetAmount
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

@Composable
fun SavingsEditGoalNavHost(
    goalId: String,
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: SavingsEditGoalViewModel
) {
    // The host fills its parent with a fresh Modifier, while the caller's modifier is passed to
    // each screen instead.
    NavHost(
        navController = navController,
        startDestination = SavingsEditGoalStep.OVERVIEW.route,
        modifier = Modifier.fillMaxSize()
    ) {
        // Overview is the start destination, so it is the first screen shown when the host enters
        // composition.
        composable(SavingsEditGoalStep.OVERVIEW.route) {
            SavingsEditGoalOverview(
                modifier,
                navController,
                viewModel
            )
        }

        // Every screen except the overview also receives goalId.
        composable(SavingsEditGoalStep.REASON.route) {
            SavingsEditReasonScreen(
                goalId,
                modifier,
                navController,
                viewModel
            )
        }

        composable(SavingsEditGoalStep.NICKNAME.route) {
            SavingsEditNickname(
                goalId,
                modifier,
                navController,
                viewModel
            )
        }

        composable(SavingsEditGoalStep.TARGET_AMOUNT.route) {
            SavingsEditTargetAmount(
                goalId,
                modifier,
                navController,
                viewModel
            )
        }
    }
}
