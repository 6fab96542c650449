/*
 * Lets the user pick one autofund amount from a list of suggested options, or choose a custom
 * option and type an amount, then confirm it with a continue button. The current choice lives in
 * `selected`, and the typed number lives in `customAmountValue`. A `LaunchedEffect` keyed on the
 * typed number copies it into `selected` and reports the result through
 * `onCustomAutofundValueChanged`. The continue button passes whatever `selected` holds to
 * `onAutofundSelected`, and it is enabled only for a suggested item or for a custom item that
 * carries an amount.
 */
package com.telmedor.android.savings.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.android.savings.model.SavingsAutofundItemUI
import com.telmedor.android.savings.model.SavingsAutofundType
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.input.LargeUSDTextField
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.android.R

/**
 * A screen that supports suggested Employee Savings auto-fund amounts and 
 * provides the option for the Employee to enter a custom amount if they 
 * prefer
 * 
 * @param suggestedAmounts - the suggested autofunding amounts for the Employee's plan
 * @param onAutofundSelected - a callback for when the selected autofund amount is confirmed
 * @param onCustomAutofundValueChanged - a callback for when the custom amount value changes
 * @param maxAmount - the max amount for the custom field
 * @param previouslySelectedAmount - if an amount was previously selected, prefill that
 * 
 */
@Composable
fun SavingsAutofundScreen(
    suggestedAmounts: List<SavingsAutofundItemUI>,
    maxAmount: Int,
    onAutofundSelected: (savedAmount: SavingsAutofundItemUI) -> Unit,
    onCustomAutofundValueChanged: (SavingsAutofundItemUI) -> Unit = {},
    previouslySelectedAmount: SavingsAutofundItemUI? = null
) {
    // an override color for the text selection highlight in the custom amount field
    val textFieldSelectionColor = TextSelectionColors(brand800, brand200)

    // selected is initialized to the previously selected value if it exists 
    var selected: MutableState<SavingsAutofundItemUI> = remember{ 
        // With no previous choice, the placeholder has type UNKNOWN and index Int.MIN_VALUE. No
        // row compares equal to that index unless an item uses it, so nothing is highlighted, and
        // the continue button stays disabled because the type is neither CUSTOM_AMOUNT nor
        // SUGGESTED_AMOUNT.
        mutableStateOf(
            previouslySelectedAmount ?: SavingsAutofundItemUI(
                type = SavingsAutofundType.UNKNOWN, 
                title = "", 
                amount = null,
                index = Int.MIN_VALUE
            )
        )
    }
    
    // this value is updated when the custom amount is changed in the custom autofund
    // field
    val customAmountValue: MutableDoubleState = remember { mutableDoubleStateOf(selected.value.amount ?: 0.0) }
    // The effect runs on the first composition and again whenever the double changes. So
    // `onCustomAutofundValueChanged` fires once on entry even before the user types, for example
    // with the placeholder and a null amount.
    LaunchedEffect(customAmountValue.doubleValue) {
        // Zero or a negative value becomes null, which keeps the continue button disabled for a
        // custom choice. For example, 0.0 gives null and 12.5 gives 12.5.
        var amount = if (customAmountValue.doubleValue > 0.0) customAmountValue.doubleValue else null;

        // update the selection to carry the custom amount
        val selectedCopy = selected.value.copy(amount = amount)
        // The amount is written onto a copy of the current selection, so the type and index stay
        // unchanged. Assigning a new value to the state triggers recomposition of the button's
        // enabled check.
        selected.value = selectedCopy
        
        // send it along 
        onCustomAutofundValueChanged(selectedCopy)
    }

    // Host view
    Column (
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = largePadding()) 
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // scrollable container for the options in case the screen is too small to fit them all
        // without scrolling
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(vertical = largePadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { 
            // Heading text for the screen.
            GustoText(
                text = stringResource(R.string.savings_autofund_title),
                style = withColor(Typeface.size400, color = neutral1900),
                textAlign = TextAlign.Left,
                modifier = Modifier.padding(top = xxSmallPadding())
            )
            // Explanatory text shown under the heading.
            GustoText(
                text = stringResource(R.string.savings_autofund_desc),
                style = withColor(Typeface.size100, color = neutral1900),
                textAlign = TextAlign.Left,
                modifier = Modifier.padding(top = mediumPadding())
            )
            // Holds one row per entry in `suggestedAmounts`, kept in list order, followed by the
            // custom input when that option is chosen.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row's test tag comes from its label. A custom row is tagged "custom amount
                // option", and a suggested row with amount 25.0 is tagged "suggested amount
                // 25.00", formatted with the default locale.
                suggestedAmounts.forEach { item ->
                    val accessibilityLabel: String = if (item.type == SavingsAutofundType.CUSTOM_AMOUNT) {
                        "custom amount option"
                    } else {
                        "suggested amount %.2f".format(item.amount)
                    }
                    // A row is highlighted when its index equals the selected index, so indexes
                    // must be unique across `suggestedAmounts`. Tapping a row replaces `selected`
                    // with that item as given, including its own amount, and does not re-apply any
                    // previously typed custom value.
                    AmountOptionSelectionRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding())
                            .testTag(accessibilityLabel),
                        item = item,
                        selectionRowStyle =
                            if (selected.value.index == item.index)
                                AmountOptionSelectionRowStyle.SELECTED
                            else
                                AmountOptionSelectionRowStyle.UNSELECTED,
                        onItemSelected = {
                           selected.value = item
                        }
                    )
                }
                
                // if we're on the custom autofund view, add a USD text field in its own styled card
                if (selected.value.type == SavingsAutofundType.CUSTOM_AMOUNT) {
                    // This label and the card below are composed only while the selected item is
                    // CUSTOM_AMOUNT. Choosing a suggested row removes them from the screen, but
                    // `customAmountValue` keeps its last number.
                    GustoText(
                        text = stringResource(R.string.custom_amount),
                        style = withColor(Typeface.size100, color = neutral1900),
                        textAlign = TextAlign.Left,
                        modifier = Modifier.padding(vertical = mediumPadding())
                    )
                    // The card clips to the same rounded shape that its border draws, so the white
                    // background does not show past the corners.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius)))
                            .background(color = Color.White)
                            .border(
                                width = dimensionResource(R.dimen.common_border_unselected),
                                color = neutral400,
                                shape = RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius))
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // override the selection color for the custom amount field
                        CompositionLocalProvider(
                            LocalTextSelectionColors provides textFieldSelectionColor
                        ) {
                            // The field is bound to `customAmountValue`, the state the effect
                            // above observes. The `onValueChange` lambda returns the input limited
                            // to the range 0 through `maxAmount`. For example, with `maxAmount`
                            // 500, an input of 750 maps to 500.0 and an input of -3 maps to 0.0.
                            LargeUSDTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(mediumPadding())
                                    .testTag("custom amount field"),
                                value = customAmountValue,
                                onValueChange = {
                                    if (it < 0.0) 0.0 else if (it > maxAmount.toDouble()) maxAmount.toDouble() else it
                                },
                                colors = TextFieldDefaults.textFieldColors(
                                    textColor = neutral1900,
                                    backgroundColor = neutral0,
                                    cursorColor = brand800,
                                    focusedIndicatorColor = brand800,
                                    unfocusedIndicatorColor = neutral400,
                                    placeholderColor = neutral1200
                                )
                            )
                        }
                    }
                }
            }
        }
        // The button sits outside the scrolling column, and `weight(1f)` gives the scrolling
        // column all remaining height, so the button stays at the bottom. Combined with
        // `imePadding`, it stays above the keyboard. It reports the full selected item, with its
        // type, index and amount, to `onAutofundSelected`.
        FilledButton(
            modifier = Modifier
                .padding(vertical = mediumPadding())
                .testTag("continue button"),
            text = stringResource(R.string.common_continue),
            enabled =  (selected.value.type == SavingsAutofundType.CUSTOM_AMOUNT 
                    && selected.value.amount != null)
                    || selected.value.type == SavingsAutofundType.SUGGESTED_AMOUNT,
            onClick = {
                onAutofundSelected(selected.value)
            }
        )
    }
}
