/*
 * Shows the step where a user types a savings goal amount, ticks a terms checkbox and asks the
 * view model to create the goal. The amount and the checkbox live only in local remembered state.
 * The view model is touched when the button copies the amount into selectedTargetAmount and then
 * calls createSavingsGoal. Three view model flows feed the screen: pending state drives the
 * loading overlay, terms details feed the terms link, and the create-goal flag triggers success
 * analytics and navigation.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.telmedor.compose.GustoCheckbox
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xxxLargePadding
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.view.featureNavigator
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

@Composable
fun SavingsGoalTargetScreen(viewModel: SavingsEditGoalViewModel) {
    // Nullable; every use below is a safe call, so terms taps and the success navigation do
    // nothing when it is null.
    val navigator = featureNavigator()
    val state by viewModel.vmState.collectAsState()
    val savingsTermsDetails by viewModel.savingsTermsState.collectAsState()
    // Keyed on the pending flag, so a new derived state is built each time the flag flips; the
    // loading overlay reads its value.
    val showLoading = remember(state.isRequestPending) { derivedStateOf { state.isRequestPending } }
    // Holds the text as typed, after trimming; it is parsed to a number only when the create
    // button is pressed.
    val goalAmount = remember { mutableStateOf("") }
    val isGoalCreated = viewModel.createGoalState.collectAsState().value
    // Tracks whether the terms were accepted; it alone decides whether the create button is
    // enabled.
    val isCheckBoxEnabled = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Reruns whenever the created flag changes but acts only on true, so a false emission does
    // nothing and each switch to true fires the analytics event before the success screen is
    // shown.
    LaunchedEffect(isGoalCreated) {
        if (isGoalCreated) {
            viewModel.analytics.createGoalSuccess()
            navigator?.showSuccessScreen()
        }
    }
    // Keyed on Unit, so the landing event fires once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.analytics.pageLandCreateGoalTarget() }
    GustoLoadingScreen(isLoading = showLoading.value) {
        SavingsCreateGoalContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(Neutral0)
                .padding(mediumPadding())
                .testTag("savings_goal_target_screen_root"),
            content = {
                GustoText(
                    text = stringResource(R.string.savings_goal_target_title),
                    style = WorkmateTypography.title.withColor(Neutral1900),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = mediumPadding())
                )
                ThemedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .padding(top = mediumPadding()),
                    value = goalAmount.value,
                    onValueChange = { goalAmount.value = it.trim() },
                    label = { GustoText(text = "$") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                GustoText(
                    text = stringResource(R.string.savings_goal_terms_title),
                    style = WorkmateTypography.headline.withColor(Neutral1900),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = xxxLargePadding())
                )
                GustoText(
                    text = stringResource(R.string.savings_goal_terms_subtitle),
                    style = WorkmateTypography.small.withColor(Neutral1400),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = mediumPadding())
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = mediumPadding()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The checkbox reports its new checked value, which is stored as is.
                    GustoCheckbox(checked = isCheckBoxEnabled.value,
                        onClick = { isCheckBoxEnabled.value = it })
                    GustoText(
                        text = annotatedStringResource(R.string.savings_goal_terms_agree),
                        style = WorkmateTypography.list.withColor(Neutral1400),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .clickable {
                                    // Opens the terms with whatever terms details were most
                                    // recently collected from the view model.
                                    navigator?.showTermsAndAgreements(savingsTermsDetails)
                                }
                    )
                }
            },
            bottomContent = {
                FilledButton(
                    textRes = R.string.savings_goal_create_button,
                    enabled = isCheckBoxEnabled.value,
                    onClick = {
                        if (goalAmount.value.isNotBlank()) {
                            // Parsing yields null for text that is not a plain number, such as
                            // "1,000" or ".", so the target becomes null. A blank field skips this
                            // line and keeps whatever target was set before, yet the goal request
                            // below is still sent.
                            viewModel.selectedTargetAmount.value = goalAmount.value.toDoubleOrNull()
                        }
                        viewModel.createSavingsGoal()
                    }
                )
            }
        )
    }

    LaunchedOnce {
        // Runs from an effect, after composition has attached this requester to the text field;
        // requesting focus on an unattached FocusRequester throws.
        focusRequester.requestFocus()
    }
}
