/*
 * Renders a screen for editing a savings goal's target amount. A local draft amount is kept in
 * this screen and fed by the currency input. The Save button is enabled only while the draft
 * differs from the view model's selectedTargetAmount. Saving copies the draft into the view model
 * and calls editSavingsGoal. When editGoalState turns true, the screen logs the edit through
 * analytics and pops itself off the navigation back stack.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.telmedor.compose.GustoCurrencyInput
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

@Composable
internal fun SavingsEditTargetAmount(
    goalId: String,
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: SavingsEditGoalViewModel,
) {
    val focusRequester = remember { FocusRequester() }
    // The draft is seeded from selectedTargetAmount only on the first composition, because
    // remember has no key. Later writes to the view model value do not overwrite what the user has
    // typed.
    val targetAmount = remember { mutableStateOf(viewModel.selectedTargetAmount.value) }
    val editGoalState = viewModel.editGoalState.collectAsState().value
    val state = viewModel.vmState.collectAsState().value
    // Keyed on isRequestPending, so the derived value is rebuilt whenever the request flag flips,
    // and the loading overlay follows it.
    val pending by remember(state.isRequestPending) {
        derivedStateOf {
            state.isRequestPending
        }
    }
    val goalDetailsUi = viewModel.savingsGoalDetailsState.collectAsState().value
    // Asks for focus on the currency input, which has focusRequester attached further down, so the
    // keyboard can open without a tap.
    LaunchedOnce {
        focusRequester.requestFocus()
    }

    // Runs on first composition and again on every change of editGoalState. A true value means the
    // edit finished. A false value resets the view model's baseline.
    LaunchedEffect(key1 = editGoalState) {
        if (editGoalState) {
            viewModel.analytics.goalEdited()
            navController.popBackStack()
        } else {
            // Resets the baseline that the Save button compares the draft against. A missing goal
            // target becomes 0.0. For example, if the details hold null and the draft is 0.0, Save
            // stays disabled.
            viewModel.selectedTargetAmount.value = goalDetailsUi.targetAmount ?: 0.0
        }
    }

    // The caller's modifier is chained after fillMaxSize and background, so it is applied on top
    // of these defaults.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = neutral0)
            .then(modifier),
    ) {
        // While a request is pending, this wrapper is given isLoading true in place of the form.
        GustoLoadingScreen(
            isLoading = pending
        ) {
            SavingsCreateGoalContent(
                modifier = Modifier.fillMaxWidth().background(color = neutral0),
                content = {
                    GustoText(
                        text = stringResource(R.string.savings_goal_edit_target_amount),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding(), bottom = largePadding()),
                        style = workmateTypography.title.withColor(neutral1900)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = neutral0)
                            .border(
                                width = dimensionResource(id = R.dimen.common_border_unselected),
                                color = neutral400,
                                shape = RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius))
                            )
                    ) {
                        GustoCurrencyInput(
                            amount = targetAmount.value,
                            onValueChange = { text, isValid ->
                                if (isValid) {
                                    targetAmount.value = text.toDoubleOrNull()
                                }
                            },
                            fontSize = Typeface.size100.fontSize,
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .padding(smallPadding()),
                        )
                    }
                },
                bottomContent = {
                    val isTargetUpdated = viewModel.selectedTargetAmount.value != targetAmount.value
                    FilledButton(
                        textRes = R.string.common_save,
                        enabled = isTargetUpdated,
                    ) {
                        // The draft is written to the view model before editSavingsGoal is called
                        // with the goal id. This same value is the one the enabled check compares
                        // against.
                        viewModel.selectedTargetAmount.value = targetAmount.value
                        viewModel.editSavingsGoal(goalId)
                    }
                }
            )
        }
    }
}
