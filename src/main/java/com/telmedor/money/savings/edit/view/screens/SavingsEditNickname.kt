/*
 * Compose screen for renaming a savings goal, where the typed text lives in local state and the
 * view model's selectedNickname holds the last committed value. Save is enabled only while the two
 * differ; pressing it copies the text into selectedNickname and calls editSavingsGoal with goalId.
 * An effect keyed on editGoalState logs analytics and pops the back stack when it is true, and
 * otherwise resets selectedNickname from the loaded goal details. A loading overlay covers the
 * form while a request is pending.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

@Composable
internal fun SavingsEditNickname(
    goalId: String,
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: SavingsEditGoalViewModel
) {
    // Each flow is read as a snapshot value, so a new emission recomposes the screen with fresh
    // values.
    val vmState = viewModel.vmState.collectAsState().value
    // isLoading follows vmState.isRequestPending and drives the loading overlay around the form.
    val isLoading by remember(vmState.isRequestPending) {
        derivedStateOf { vmState.isRequestPending }
    }
    val focus = remember { FocusRequester() }
    // Without a key, remember reads selectedNickname only on first composition, so later changes
    // to it never overwrite what the user has typed.
    var goalNickname by remember { mutableStateOf(viewModel.selectedNickname.value) }
    val editGoalState = viewModel.editGoalState.collectAsState().value
    val goalDetails = viewModel.savingsGoalDetailsState.collectAsState().value

    // Effects run after composition, so the focusRequester modifier on the text field is already
    // attached when focus is requested.
    LaunchedOnce {
        focus.requestFocus()
    }
    // This runs on first composition and again each time editGoalState changes; a false value,
    // e.g. initially, sets selectedNickname to the stored nickname, using an empty string when
    // that nickname is null.
    LaunchedEffect(editGoalState) {
        if (editGoalState) {
            viewModel.analytics.goalEdited()
            navController.popBackStack()
        } else {
            // Restore the stored nickname when no successful edit is reported
            viewModel.selectedNickname.value = goalDetails.nickname.orEmpty()
        }
    }

    GustoLoadingScreen(
        isLoading = isLoading
    ) {
        // The caller's modifier is chained after the width and background, so it can add to these
        // but not replace them.
        SavingsCreateGoalContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .then(modifier),
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(neutral0)
                        .padding(mediumPadding())
                ) {
                    GustoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(mediumPadding()),
                        text = stringResource(id = R.string.savings_goal_edit_nickname),
                        style = workmateTypography.title.withColor(neutral1900)
                    )
                    // Edits update only the local goalNickname; the view model sees them only when
                    // Save is pressed.
                    ThemedTextField(
                        value = goalNickname,
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .focusRequester(focus)
                            .padding(
                                top = mediumPadding()
                            ),
                        label = {
                            GustoText(
                                modifier = Modifier,
                                text = stringResource(id = R.string.savings_goal_edit_nickname),
                                style = workmateTypography.title
                            )
                        },
                        onValueChange = {
                            goalNickname = it
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        singleLine = true
                    )
                }
            },
            bottomContent = {
                FilledButton(
                    textRes = R.string.common_save,
                    enabled =
                    goalNickname != viewModel.selectedNickname.value,
                    onClick = remember(viewModel, goalId) {
                        {
                            // The remembered lambda captures the state behind goalNickname, so it
                            // reads the current text even though it is only rebuilt when viewModel
                            // or goalId change.
                            viewModel.selectedNickname.value = goalNickname
                            viewModel.editSavingsGoal(goalId = goalId)
                        }
                    }
                )
            }
        )
    }
}
