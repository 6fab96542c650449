/*
 * Shows a screen for picking a new reason for an existing savings goal and saves it through the
 * shared SavingsEditGoalViewModel. A local copy of the view model's selected reason holds the
 * user's pick. The Save button is enabled only while that copy differs from the view model's
 * value. Pressing Save writes the copy back and then calls editSavingsGoal. When editGoalState
 * becomes true the screen logs the edit and pops back; while it is false, the view model's
 * selection is reset to the goal's stored reason.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoSelectGroup
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel
import com.telmedor.ui.GoalReasonIconFactory

@Composable
fun SavingsEditReasonScreen(
    goalId: String,
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: SavingsEditGoalViewModel,
) {
    val state = viewModel.vmState.collectAsState().value
    // The remember is keyed on isRequestPending, so the derived loading flag is rebuilt each time
    // the pending flag changes.
    val isLoading by remember(state.isRequestPending) {
        derivedStateOf {
            state.isRequestPending
        }
    }
    val reasonList = viewModel.savingsGoalEditDetailsState.collectAsState().value.reasonList
    // This copy is seeded only on first composition; later writes to the view model's
    // selectedReason do not reach it.
    val selectedReason = remember { mutableStateOf(viewModel.selectedReason.value) }
    val savingsGoalsDetails = viewModel.savingsGoalDetailsState.collectAsState().value

    val finishState = viewModel.editGoalState.collectAsState().value

    // Leave the screen once the edit succeeded; otherwise restore the saved reason.
    LaunchedEffect(finishState) {
        if (finishState) {
            // The effect reruns only when finishState changes, so one success logs the edit once
            // before leaving.
            viewModel.analytics.goalEdited()
            navController.popBackStack()
        } else {
            // A goal with a null reason resets the selection to an empty string instead.
            viewModel.selectedReason.value = savingsGoalsDetails.reason ?: ""
        }
    }
    GustoLoadingScreen(isLoading = isLoading) {
        SavingsCreateGoalContent(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(color = Neutral0)
                .then(modifier),
            content = {
                val goalReasons =
                    reasonList.map {
                    // Each option's title is the raw reason string, and the selected items are
                    // found by comparing titles with the local copy.
                    SavingsGoalReasonOption(it, GoalReasonIconFactory.iconFor(it))
                }
                GustoText(
                    text = stringResource(id = R.string.savings_goal_reason_title),
                    style = withColor(style = WorkmateTypography.title, Neutral1900),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding())
                )
                GustoSelectGroup(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = mediumPadding()),
                    useRadioButton = true,
                    items = goalReasons,
                    selectedItems = goalReasons.filter { selectedReason.value == it.title },
                    onSelected = { selectedOpts ->
                        selectedReason.value = selectedOpts.firstOrNull()?.title ?: return@GustoSelectGroup
                    },
                )
            },
            bottomContent = {
                FilledButton(
                    textRes = R.string.common_save,
                    enabled =
                    viewModel.selectedReason.value != selectedReason.value,
                    onClick = remember(viewModel, goalId) {
                        {
                            // The view model holds the new reason before editSavingsGoal is called
                            // for this goalId.
                            viewModel.selectedReason.value = selectedReason.value
                            viewModel.editSavingsGoal(goalId)
                        }
                    },
                )
            },
        )
    }
}
