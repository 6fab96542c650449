/*
 * Shows the confirmation screen after a savings goal is created, using the goal reason and
 * auto-fund amount held in SavingsEditGoalViewModel. The view model's state flow drives a loading
 * overlay while a request is pending. The content is an icon, a title and a funding message above
 * a Done button. Analytics record the landing once and the Done tap; the tap then asks the feature
 * navigator to end the flow.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.LaunchedEffect

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.view.featureNavigator
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel
import com.telmedor.ui.GoalReasonIconFactory

@Composable
fun SavingsGoalSuccessScreen(viewModel: SavingsEditGoalViewModel) {
    val navigator = featureNavigator()
    // collectAsState recomposes this screen on each new vmState value, so state below always
    // reflects the latest emission.
    val vmState = viewModel.vmState.collectAsState()
    val state = vmState.value
    // Keyed on the pending flag, so the derived value is rebuilt whenever the flag flips and
    // simply mirrors it.
    val isRequestPending by remember(state.isRequestPending) {
        derivedStateOf { state.isRequestPending }
    }
    // The Unit key makes the effect run once when the screen enters composition, not on every
    // recomposition, so the landing event fires once per visit.
    LaunchedEffect(key1 = Unit) {
        viewModel.analytics.pageLandCreateGoalSuccess()
    }

    // The pending flag is passed to GustoLoadingScreen as isLoading.
    GustoLoadingScreen(isLoading = isRequestPending) {
        SavingsCreateGoalContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = brand1100)
                .testTag(SavingsGoalSuccessScreenTestTags.SCREEN_ROOT),
            {
                // weight(1f) gives this Column the space the Done button does not take, keeping
                // the button after the text.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding())
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is chosen from the selected goal reason; the null content
                    // description makes accessibility services treat it as decorative.
                    Image(
                        painter = painterResource(GoalReasonIconFactory.iconFor(viewModel.selectedReason.value)),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = xxxLargePadding())
                            .height(dimensionResource(id = R.dimen.savings_success_icon_height))
                            .width(dimensionResource(id = R.dimen.savings_success_icon_width))
                    )
                    GustoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding()),
                        text = stringResource(id = R.string.create_goal_success_title),
                        style = workmateTypography.title.withColor(neutral0),
                        textAlign = TextAlign.Center,
                    )
                    // The selected auto-fund amount is formatted with currencyUSDString and
                    // inserted into the success text's placeholder.
                    GustoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding()),
                        text = stringResource(
                            id = R.string.create_goal_success_text,
                            viewModel.selectedAutoFundAmount.value.currencyUSDString()
                        ),
                        style = workmateTypography.body.withColor(neutral0),
                        textAlign = TextAlign.Center,
                    )
                }
                // The tap event is logged first; if featureNavigator returned null, the safe call
                // skips endFlow and the tap only logs.
                FilledButton(
                    modifier = Modifier.padding(bottom = mediumPadding()),
                    textRes = R.string.common_done,
                    enabled = true,
                    onClick = {
                        viewModel.analytics.tapCreateGoalDone()
                        navigator?.endFlow()
                    }
                )
            }
        )
    }
}
