/*
 * Renders the Compose step where the user picks how much to save each paycheck, either from the
 * view model's suggested amounts or by typing a custom amount. The option rows are rebuilt from
 * savingsGoalEditDetailsState on each recomposition, and the chosen row is kept in local
 * remembered state. The whole screen sits inside a loading screen driven by
 * vmState.isRequestPending. Continue writes the chosen amount into
 * viewModel.selectedAutoFundAmount and then asks the feature navigator for the target amount
 * screen.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.android.savings.model.SavingsAutofundItemUI
import com.telmedor.android.savings.model.SavingsAutofundType
import com.telmedor.android.savings.view.screens.AmountOptionSelectionRow
import com.telmedor.android.savings.view.screens.AmountOptionSelectionRowStyle
import com.telmedor.compose.GustoCurrencyInput
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.view.featureNavigator
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel

@Composable
internal fun SavingsGoalAutofundScreen(viewModel: SavingsEditGoalViewModel) {
    // The navigator may be null. The safe call below means Continue then stores the amount without
    // navigating.
    val goalNavHost = featureNavigator()

    // Show progress bar while a request is pending
    val vmState = viewModel.vmState.collectAsState().value
    // The remember key is isRequestPending itself, so the derived state is recreated whenever the
    // flag changes and its value always matches the current flag.
    val isLoading = remember(vmState.isRequestPending) { derivedStateOf { vmState.isRequestPending } }

    val savingsEditGoalState = viewModel.savingsGoalEditDetailsState.collectAsState()
    val savingsEditGoalDetailsUI = savingsEditGoalState.value
    // This list is not remembered and is rebuilt on every recomposition. Row indices come from
    // list position, so they stay stable while the suggested list is unchanged.
    val amountList = mutableListOf<SavingsAutofundItemUI>()
    // A null suggestedAmountList adds no suggested rows, which leaves only the custom row, with
    // index 0.
    with(savingsEditGoalDetailsUI.suggestedAmountList) {
        this?.forEachIndexed { index, amount ->
            amountList.add(
                SavingsAutofundItemUI(
                    type = SavingsAutofundType.SUGGESTED_AMOUNT,
                    title = amount.toDouble().currencyUSDString(removeWholeDollarCents = true),
                    amount = amount.toDouble(),
                    index = index
                ),
            )
        }
    }
    // The custom row's index equals the number of suggested rows. For example, three suggestions
    // get indices 0, 1 and 2 and the custom row gets 3, so an index identifies exactly one row.
    amountList.add(
        SavingsAutofundItemUI(
            type = SavingsAutofundType.CUSTOM_AMOUNT,
            title = stringResource(R.string.common_other),
            amount = null,
            index = amountList.size
        )
    )

    // The Int.MIN_VALUE index matches no row, so nothing starts highlighted. The UNKNOWN type
    // keeps Continue disabled until a row is tapped.
    var goalAutofundSelectedItem by remember { mutableStateOf(
        SavingsAutofundItemUI(
            type = SavingsAutofundType.UNKNOWN,
            title = "",
            amount = null,
            index = Int.MIN_VALUE
        ),
    ) }

    // Keyed on Unit, the analytics event fires once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.analytics.pageLandCreateGoalAmount()
    }

    GustoLoadingScreen(isLoading = isLoading.value) {
        SavingsCreateGoalContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .testTag("savings_goal_nickname_screen_root"),

            content = {
                GustoText(
                    Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding()),
                    text = stringResource(R.string.how_much_to_save_each_paycheck),
                    style = workmateTypography.title.withColor(neutral1900),
                )
                Column {
                    // Rows are matched by index rather than by item equality, so the custom row
                    // stays highlighted after its amount is replaced by typed input.
                    amountList.forEach {
                        val style =
                            if (goalAutofundSelectedItem.index == it.index) AmountOptionSelectionRowStyle.SELECTED else AmountOptionSelectionRowStyle.UNSELECTED
                        AmountOptionSelectionRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = mediumPadding()),
                            item = it, selectionRowStyle = style
                        ) {
                            // Tapping stores the row's own item. For the custom row, this sets the
                            // amount back to null until the input callback reports a valid value.
                            goalAutofundSelectedItem = it
                        }
                    }
                    // The custom amount field appears only while the custom row is the selection.
                    if (goalAutofundSelectedItem.type == SavingsAutofundType.CUSTOM_AMOUNT) {
                        GustoText(
                            modifier = Modifier.padding(mediumPadding()),
                            text = stringResource(R.string.custom_amount),
                            style = workmateTypography.list.withColor(neutral1900),
                            textAlign = TextAlign.Left
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    width = dimensionResource(R.dimen.common_border_unselected),
                                    color = neutral400,
                                    shape = RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius))
                                )
                        ) {
                            GustoCurrencyInput(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(mediumPadding()),
                                fontSize = Typeface.size300.fontSize
                            ) { currency, isRawAmountValid ->
                                val updatedValue: SavingsAutofundItemUI =
                                    if (isRawAmountValid && currency.isNotEmpty())
                                        goalAutofundSelectedItem.copy(amount = currency.toDouble())
                                    else goalAutofundSelectedItem.copy(amount = null)
                                goalAutofundSelectedItem = updatedValue
                            }
                        }
                    }
                }
            },

            bottomContent = {
                FilledButton(
                    textRes = R.string.common_continue,
                    enabled = ((goalAutofundSelectedItem.type == SavingsAutofundType.CUSTOM_AMOUNT
                            && null != goalAutofundSelectedItem.amount)
                            || goalAutofundSelectedItem.type == SavingsAutofundType.SUGGESTED_AMOUNT)
                ) {
                    // Suggested rows always carry an amount, and custom rows only enable Continue
                    // once they have one, so this let normally runs before navigation.
                    goalAutofundSelectedItem.amount?.let { viewModel.selectedAutoFundAmount.value = it }
                    // Navigate to next screen
                    goalNavHost?.showTargetAmountScreen()
                }
            }
        )
    }
}
