/*
 * Builds the savings-goal creation flow as one navigation graph of five routes from
 * SavingsCreateGoalStep, themed with the KALE palette. Every screen gets the same view model
 * instance, so state set on one step is visible on the others. Each destination passes its step to
 * updateToolbar before drawing its screen.
 */
package com.telmedor.money.savings.edit.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200
import com.telmedor.money.savings.edit.view.screens.SavingsGoalAutofundScreen
import com.telmedor.money.savings.edit.view.screens.SavingsGoalNicknameScreen
import com.telmedor.money.savings.edit.view.screens.SavingsGoalReasonScreen
import com.telmedor.money.savings.edit.view.screens.SavingsGoalSuccessScreen
import com.telmedor.money.savings.edit.view.screens.SavingsGoalTargetScreen
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

@Composable
internal fun SavingsCreateGoalNavHost(
    navController: NavHostController,
    viewModel: SavingsEditGoalViewModel,
    modifier: Modifier = Modifier,
    updateToolbar: (SavingsCreateGoalStep) -> Unit = {}
) {
    GustoTheme(
        palette = Palette.KALE,
    ) {
        // The flow opens on REASON, the lowest-progress step.
        NavHost(
            navController = navController,
            startDestination = SavingsCreateGoalStep.REASON.route,
            modifier = Modifier
                .background(neutral0)
                .fillMaxSize()
                .then(modifier)
        ) {
            composable(SavingsCreateGoalStep.REASON.route) {
                // This runs straight from composition, so it fires again whenever this destination
                // recomposes, not only on arrival.
                updateToolbar(SavingsCreateGoalStep.REASON)
                SavingsGoalReasonScreen(viewModel)
            }

            composable(SavingsCreateGoalStep.NICKNAME.route) {
                updateToolbar(SavingsCreateGoalStep.NICKNAME)
                SavingsGoalNicknameScreen(viewModel)
            }

            composable(SavingsCreateGoalStep.AUTOFUND.route) {
                updateToolbar(SavingsCreateGoalStep.AUTOFUND)
                SavingsGoalAutofundScreen(viewModel)
            }

            composable(SavingsCreateGoalStep.TARGET_AMOUNT.route) {
                updateToolbar(SavingsCreateGoalStep.TARGET_AMOUNT)
                SavingsGoalTargetScreen(viewModel)
            }

            composable(SavingsCreateGoalStep.SUCCESS.route) {
                updateToolbar(SavingsCreateGoalStep.SUCCESS)
                // An always-enabled handler with an empty body consumes system back presses on the
                // success step, so the flow stays there.
                BackHandler(true) { /* NO-OP */ }
                // The inner theme swaps in the DINO_KALE palette for the success screen only.
                GustoTheme(
                    palette = Palette.DINO_KALE
                ) {
                    SavingsGoalSuccessScreen(viewModel = viewModel)
                }
            }
        }
    }
}
