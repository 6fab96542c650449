/*
 * Shows a single-choice list of reasons for a savings goal and moves on to the nickname step. It
 * reads two things from the view model's state flows: whether a request is pending and the list of
 * reasons. The current pick lives in local Compose state that starts as the first reason. It is
 * written into the view model's selectedReason only when Continue is tapped, just before
 * navigating. A loading overlay covers the content while a request is pending.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoSelectGroup
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.view.featureNavigator
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel
import com.telmedor.ui.GoalReasonIconFactory

@Composable
internal fun SavingsGoalReasonScreen(viewModel: SavingsEditGoalViewModel) {
    val navigator = featureNavigator()
    val vmState = viewModel.vmState.collectAsState().value
    // Keyed on the pending flag, so the derived state is rebuilt whenever the flag changes; it
    // only mirrors that flag for the loading overlay.
    val isRequestPending by remember(vmState.isRequestPending) { derivedStateOf { vmState.isRequestPending } }
    val savingsEditDetailsState = viewModel.savingsGoalEditDetailsState.collectAsState().value
    val reasonList = savingsEditDetailsState.reasonList
    // Remembered without a key, so this seed is taken once, on first composition. If the list is
    // empty then, the pick starts null and Continue stays disabled until the user chooses a
    // reason. Later changes to the list do not reset it.
    val selectedReason = remember { mutableStateOf(reasonList.firstOrNull()) }

    // The Unit key makes the page-land analytics event fire once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.pageLandCreateGoalReason()
    }
    GustoLoadingScreen(isLoading = isRequestPending) {
        SavingsCreateGoalContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .testTag(SavingsGoalReasonScreenTestTags.SCREEN_ROOT),
            content = {
                val options = reasonList.map {
                    // Each option pairs the reason text with the icon looked up for that same
                    // text.
                    SavingsGoalReasonOption(
                        title = it,
                        icon = GoalReasonIconFactory.iconFor(it)
                    )
                }
                GustoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding()),
                    text = stringResource(R.string.savings_goal_reason_title),
                    style = workmateTypography.title.withColor(neutral1900)
                )
                GustoSelectGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = mediumPadding()),
                    useRadioButton = true,
                    items = options,
                    selectedItems = options.filter { it.title == selectedReason.value },
                    onSelected = { selected ->
                        selected.firstOrNull()?.title?.let {
                            // With radio buttons only one item is expected, so only the first
                            // selected title is kept, converted to a string.
                            selectedReason.value = it.toString()
                        }
                    }
                )
            },
            bottomContent = {
                val buttonEnabled = !selectedReason.value.isNullOrEmpty()
                FilledButton(
                    textRes = R.string.common_continue,
                    enabled = buttonEnabled,
                    onClick = {
                        selectedReason.value?.let {
                            // The choice reaches the view model only here. The navigator is
                            // nullable, and when it is null the tap stores the reason but does not
                            // navigate.
                            viewModel.selectedReason.value = it
                        }
                        navigator?.showNicknameScreen()
                    },
                )
            },
        )
    }
}
