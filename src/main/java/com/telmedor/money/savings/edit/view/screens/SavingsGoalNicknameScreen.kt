/*
 * Shows a screen where the user types a nickname for a savings goal and then moves on to the
 * autofund step. The view model's state only drives the loading overlay. The typed text stays in
 * local Compose state until Continue copies its trimmed form into the view model's
 * selectedNickname, and only then navigates. The landing analytics event fires when the screen
 * first enters composition, and the text field is given focus.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.view.featureNavigator
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

@Composable
fun SavingsGoalNicknameScreen(viewModel: SavingsEditGoalViewModel) {
    val state = viewModel.vmState.collectAsState().value
    // The remember is keyed on the current flag, so the derived value is rebuilt whenever
    // isRequestPending flips and the loading wrapper sees the new value.
    val isRequestPending by remember(state.isRequestPending) {
        derivedStateOf {
            state.isRequestPending
        }
    }

    val featureNavigator = featureNavigator()

    // Plain remember means the text resets to empty whenever the screen leaves composition and
    // does not survive a configuration change. Continue is enabled only for non-blank trimmed
    // text, so "  " keeps it disabled and " Trip " is stored as "Trip".
    var nickname by remember { mutableStateOf("") }

    val nicknameFocusRequester = remember { FocusRequester() }

    // Because the key is Unit, the effect runs once per entry into composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.pageLandCreateGoalNickname()
    }

    GustoLoadingScreen(isLoading = isRequestPending) {
        SavingsCreateGoalContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0),
            content = {
                GustoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding())
                        .testTag(SavingsGoalNicknameScreenTestTags.SCREEN_ROOT),
                    text = stringResource(id = R.string.savings_goal_nickname_title),
                    style = workmateTypography.title.withColor(neutral1900),
                )

                ThemedTextField(
                    value = nickname,
                    onValueChange = { newNickname -> nickname = newNickname },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(nicknameFocusRequester)
                        .padding(top = mediumPadding()),
                    label = {
                        GustoText(text = stringResource(id = R.string.savings_goal_nickname_label))
                    },
                    singleLine = true,
                )
            },
            bottomContent = {
                FilledButton(
                    textRes = R.string.common_continue,
                    enabled = nickname.trim().isNotBlank(),
                    onClick = {
                        viewModel.selectedNickname.value = nickname.trim()
                        featureNavigator?.showAutofundScreen()
                    }
                )
            }
        )
    }

    // Asks for focus through the requester attached to the nickname field, which must already be
    // composed for the request to reach it.
    LaunchedOnce {
        nicknameFocusRequester.requestFocus()
    }
}

val SHADOW_HEIGHT = 8.dp
