/*
 * Builds the edit-goal overview screen: one tappable row each for reason, nickname and target
 * amount, separated by dividers. The screen collects the view model's state flow and wraps the
 * rows in a loading screen driven by the pending-request flag. It logs a page-land analytics event
 * once when it enters composition. Tapping a row navigates to that field's step route, and
 * EditGoalItem lays out each label, value and optional caret.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.modifiers.clickableIf
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.view.SavingsEditGoalStep
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

/**
 * Reads the current selections directly from the view model and takes the nav controller only to
 * push edit-step routes; it never writes to the view model itself.
 */
@Composable
fun SavingsEditGoalOverview(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: SavingsEditGoalViewModel,
) {
    // fillMaxSize and the neutral0 background come before the caller's modifier, so any padding
    // the caller passes is applied inside the full-size background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral0)
            .then(modifier)
    ) {
        // Each emission of vmState recomposes this body, so the values read from viewModelState
        // below always reflect the latest state.
        val viewModelState by viewModel.vmState.collectAsState()
        val isRequestPending = viewModelState.isRequestPending
        // The derived state is re-created whenever isRequestPending changes and reads the same
        // flag, so showLoader is true exactly while a request is pending.
        val showLoader = remember(isRequestPending) {
            derivedStateOf { viewModelState.isRequestPending }
        }

        // The Unit key means this effect starts once when the screen enters composition and is not
        // relaunched on recomposition, so the landing event fires once per entry rather than on
        // every state change.
        LaunchedEffect(Unit) {
            viewModel.analytics.pageLandEditGoal()
        }

        // While showLoader is true the loading screen receives isLoading = true; the rows below
        // are its content.
        GustoLoadingScreen(isLoading = showLoader.value) {
            // A null target amount becomes an empty string through orEmpty, so that row then shows
            // only its label and caret.
            SavingsCreateGoalContent(modifier = Modifier.fillMaxWidth().background(neutral0), content = {
                // TITLE

                GustoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = mediumPadding(), bottom = xLargePadding()),
                    text = stringResource(id = R.string.savings_goal_edit),
                    style = workmateTypography.title.withColor(color = neutral1900),
                )

                // REASON

                EditGoalItem(
                    title = R.string.savings_goal_reason,
                    description = viewModel.selectedReason.value,
                    showCaret = true,
                    onRowClicked = {
                        navController.navigate(SavingsEditGoalStep.REASON.route)
                    }
                )
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = neutral400,
                            )

                // NICKNAME

                EditGoalItem(
                    title = R.string.savings_goal_nickname,
                    description = viewModel.selectedNickname.value,
                    showCaret = true,
                    onRowClicked = {
                        navController.navigate(SavingsEditGoalStep.NICKNAME.route)
                    }
                )
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = neutral400,
                            )

                // TARGET AMOUNT

                EditGoalItem(
                    title = R.string.savings_goal_target_amount,
                    description = viewModel.selectedTargetAmount.value?.currencyUSDString().orEmpty(),
                    showCaret = true,
                    onRowClicked = {
                        navController.navigate(SavingsEditGoalStep.TARGET_AMOUNT.route)
                    }
                )
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = neutral400,
                            )
            })
        }
    }
}

/**
 * The row is clickable only when onRowClicked is given; with the defaults it is a static
 * label/value pair with no caret.
 */
@Composable
fun EditGoalItem(
    @StringRes title: Int,
    description: String,
    showCaret: Boolean = false,
    onRowClicked: (() -> Unit)? = null,
) {
    // Remembered so the same interaction source survives recompositions instead of being replaced
    // on each one.
    val interactionSource = remember { MutableInteractionSource() }
    // Click handling is added before the vertical padding, so the padded area is part of the tap
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral0)
            .clickableIf(onRowClicked != null, interactionSource) {
                // The safe call matters because onRowClicked is nullable even though clickableIf
                // is only enabled when it is non-null.
                onRowClicked?.invoke()
            }
            .padding(vertical = mediumPadding(), horizontal = 0.dp)
    ) {
        // The label takes only its natural width; the description beside it fills whatever width
        // is left.
        GustoText(
            text = stringResource(id = title),
            style = workmateTypography.body.withColor(color = neutral1200),
        )

        // weight(1f) gives the description all remaining width and TextAlign.End pushes its text
        // to the right edge, just before the caret with smallPadding between them.
        GustoText(
            modifier = Modifier
                .weight(1f)
                .padding(end = smallPadding()),
            text = description,
            style = workmateTypography.body.withColor(color = neutral1900),
            textAlign = TextAlign.End,
        )

        // The caret is decorative: a null contentDescription keeps accessibility services from
        // announcing it.
        if (showCaret) {
            Image(
                painter = painterResource(id = R.drawable.ic_caret_round_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
