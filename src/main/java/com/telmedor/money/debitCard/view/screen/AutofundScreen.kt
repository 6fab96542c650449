/*
 * Shows the autofund setup screen: two buttons pinned in place and a scrolling body with an image,
 * explanatory text and one selectable row per entry of suggestedAmounts. A single remembered state
 * holds the chosen AutoFundItemUI. Tapping a row replaces it, and while the chosen item is of type
 * OTHER a currency input appears whose edits copy the typed amount into that same state. The
 * Continue button reads this state to decide whether it is enabled and passes the whole item to
 * onAutofundSelected, while the later button ignores the selection.
 */
package com.telmedor.money.debitCard.view.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.android.R
import com.telmedor.android.savings.view.screens.AmountOptionSelectionRow
import com.telmedor.android.savings.view.screens.AmountOptionSelectionRowStyle
import com.telmedor.compose.GustoCurrencyInput
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.debitCard.model.AutoFundItemUI
import com.telmedor.money.debitCard.model.AutoFundType

/**
 * Rows are matched to the selection by their index field, so each item in suggestedAmounts needs a
 * distinct index or several rows will show as selected together.
 */
@Composable
fun AutofundScreen(
    suggestedAmounts: List<AutoFundItemUI>,
    onLaterPressed: () -> Unit,
    onAutofundSelected: (AutoFundItemUI) -> Unit,
) {
    // remember keeps the choice across recompositions but is not keyed to suggestedAmounts, so a
    // new list leaves the old selection in place.
    val selectedAutofundItem = remember {
        // Type UNKNOWN keeps Continue disabled, and index Int.MIN_VALUE means no row with any
        // other index is highlighted until the user taps one.
        mutableStateOf(AutoFundItemUI(type = AutoFundType.UNKNOWN, title = "", amount = null, index = Int.MIN_VALUE))
    }

    ScrollingColumnWithBottomIndicator(
        pinnedContent = {
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                verticalArrangement = Arrangement.spacedBy(mediumPadding()),
                horizontalAlignment = Alignment.Start
            ) {
                // Calls onLaterPressed straight away, whatever has been selected.
                OutlinedButton(
                    text = stringResource(R.string.common_setup_later),
                    onClick = onLaterPressed
                )
                // For example, picking an OTHER row whose amount is null leaves this disabled.
                // Typing a valid "50" stores 50.0 and enables it. UNKNOWN never enables it.
                FilledButton(
                    text = stringResource(R.string.common_continue),
                    // enabled once a preset is picked, or a custom amount has been entered
                    enabled = (selectedAutofundItem.value.type == AutoFundType.OTHER &&
                        selectedAutofundItem.value.amount != null) ||
                        selectedAutofundItem.value.type == AutoFundType.SUGGESTED_AMOUNT ||
                        selectedAutofundItem.value.type == AutoFundType.ENTIRE_PAYCHECK,
                    onClick = { onAutofundSelected(selectedAutofundItem.value) }
                )
            }
        },
        scrollContent = {
        Column(
            modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // top
            Image(
                painter = painterResource(R.drawable.ic_auto_fund),
                contentDescription = null,
                modifier = Modifier.height(dimensionResource(R.dimen.so_add_to_wallet_image_height))
            )
            GustoText(
                modifier = Modifier.padding(top = xxSmallPadding()),
                text = stringResource(R.string.debit_autofund_early_ach_title_v2),
                style = workmateTypography.headline,
                textAlign = TextAlign.Left
            )
            GustoText(
                modifier = Modifier.padding(top = mediumPadding()),
                text = stringResource(R.string.debit_autofund_description),
                style = workmateTypography.list,
                textAlign = TextAlign.Left
            )

            // amount options
            Column(horizontalAlignment = Alignment.Start) {
                // Tapping a row stores that exact list item, replacing any amount typed earlier.
                // Coming back to OTHER therefore starts again from that item's own amount.
                suggestedAmounts.forEach { s ->
                    AmountOptionSelectionRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding()),
                        item = s,
                        selectionRowStyle = if (selectedAutofundItem.value.index == s.index) {
                            AmountOptionSelectionRowStyle.SELECTED
                        } else {
                            AmountOptionSelectionRowStyle.UNSELECTED
                        },
                        onItemSelected = {
                            selectedAutofundItem.value = s
                        }
                    )
                }
                // The custom amount label and input are composed only while the stored item's type
                // is OTHER.
                if (selectedAutofundItem.value.type == AutoFundType.OTHER) {
                    GustoText(
                        modifier = Modifier.padding(mediumPadding()),
                        text = stringResource(R.string.custom_amount),
                        style = workmateTypography.list,
                        textAlign = TextAlign.Left
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                dimensionResource(R.dimen.common_border_unselected),
                                neutral400,
                                RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius))
                            ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each edit reports the raw text and a validity flag, and the branch below
                        // turns them into the stored amount.
                        GustoCurrencyInput(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(mediumPadding()),
                            fontSize = Typeface.size300.fontSize,
                            onValueChange = { value, isAmountValid ->
                                if (isAmountValid && value.isNotEmpty()) {
                                    // If the text is valid and non-empty but does not parse as a
                                    // Double, the previous item, along with any earlier amount, is
                                    // kept unchanged. "12.50" becomes 12.5.
                                    selectedAutofundItem.value = value.toDoubleOrNull()?.let {
                                        // copy keeps the type, title and index, so the row stays
                                        // selected and only the amount changes.
                                        selectedAutofundItem.value.copy(amount = it)
                                    } ?: selectedAutofundItem.value
                                } else {
                                    // Invalid or emptied input clears the amount, which disables
                                    // Continue again.
                                    selectedAutofundItem.value = selectedAutofundItem.value.copy(amount = null)
                                }
                            }
                        )
                    }
                }
            }

            // early ACH info
            GustoText(
                modifier = Modifier.padding(top = largePadding()),
                text = stringResource(R.string.debit_autofund_early_ach_info2),
                style = workmateTypography.androidTypography.caption,
                textAlign = TextAlign.Left
            )
            GustoText(
                modifier = Modifier.padding(top = mediumPadding()),
                text = stringResource(R.string.debit_autofund_early_ach_info2_v2),
                style = workmateTypography.androidTypography.caption,
                textAlign = TextAlign.Left
            )
        }
    })
}

/**
 * Previews the screen with one item of each selectable type, indexed 0 to 2, so both the preset
 * path and the custom amount path can be exercised.
 */
@Preview
@Composable
fun AutofundScreenPreview() {
    val suggestedAmounts = listOf(
        AutoFundItemUI(
            type = AutoFundType.ENTIRE_PAYCHECK,
            title = "Entire Paycheck",
            amount = null,
            index = 0
        ),
        AutoFundItemUI(type = AutoFundType.SUGGESTED_AMOUNT, title = "$100 per paycheck", index = 1, amount = 100.0),
        AutoFundItemUI(type = AutoFundType.OTHER, title = "Other", amount = null, index = 2)
    )
    // Both callbacks are no-ops, so in the preview the buttons only change what is shown on
    // screen.
    AutofundScreen(suggestedAmounts, {}, {})
}
