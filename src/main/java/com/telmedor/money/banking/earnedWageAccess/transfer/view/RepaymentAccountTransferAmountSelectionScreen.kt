/*
 * Renders the amount-entry step of a balance transfer and passes the chosen amount to
 * onInitiateTransfer. The screen keeps the typed amount in remembered state and caps each edit at
 * ui.availableToTransfer. It shows a title, an available-balance line and source and destination
 * account rows in a scrolling column, with a Next button pinned below. While ui is null the texts
 * show loading placeholders and the button is disabled. The button shows its loading state while
 * state is TransferringFunds, and AccountDisplay draws one labelled account row.
 */
package com.telmedor.money.banking.earnedWageAccess.transfer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.input.LargeUSDTextField
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.multiLineTextLoading
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferState
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferUI

@Composable
fun RepaymentAccountTransferAmountSelectionScreen(
    modifier: Modifier = Modifier,
    state: RepaymentAccountBalanceTransferState,
    ui: RepaymentAccountBalanceTransferUI?,
    onInitiateTransfer: (Double) -> Unit,
) {
    // Collects the string resource ids under readable names; each id is resolved with
    // stringResource only where its text is drawn.
    val strings = object {
        val withdrawalTitle = R.string.earned_wage_access_account_transfer_withdrawal_title
        val depositTitle = R.string.earned_wage_access_account_transfer_deposit_title
        val availableBalanceFormat = R.string.earned_wage_access_account_transfer_available_balance_format
        val from = R.string.earned_wage_access_account_transfer_from
        val to = R.string.earned_wage_access_account_transfer_to
        val next = R.string.earned_wage_access_account_transfer_next
    }
    // The handle and highlight colors used while editing the amount are applied through the
    // CompositionLocalProvider below, not passed to the field.
    val textFieldSelectionColors = TextSelectionColors(
        handleColor = brand800,
        backgroundColor = brand200,
    )
    // The amount is held with remember, so it survives recomposition. It starts at 0.0, so
    // pressing Next without typing sends 0.0.
    val transferAmount = remember { mutableDoubleStateOf(0.0) }

    // scrollContent scrolls and pinnedContent stays fixed below it. The button's click lambda is
    // keyed only on onInitiateTransfer. It still sends the latest amount because it reads
    // transferAmount.doubleValue when clicked, not when built.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(color = neutral0),
        scrollContent = {
            Column(
                Modifier.padding(vertical = largePadding(), horizontal = mediumPadding())
            ) {
                // The title is chosen by transfer direction. While ui is null the text is empty
                // and multiLineTextLoading draws a placeholder sized by the title style.
                Text(
                    modifier = Modifier.multiLineTextLoading(condition = ui == null, textStyle = workmateTypography.title),
                    text = ui?.let {
                        stringResource(
                            when (it.direction) {
                                RepaymentAccountBalanceTransferDirection.WITHDRAWAL -> strings.withdrawalTitle
                                RepaymentAccountBalanceTransferDirection.DEPOSIT -> strings.depositTitle
                            }
                        )
                    }.orEmpty(),
                    style = workmateTypography.title.withColor(color = neutral1900),
                )
                // Only composables inside this block see the custom selection colors.
                CompositionLocalProvider(LocalTextSelectionColors provides textFieldSelectionColors) {
                    // The cap lambda is remembered with ui as its key, so it is rebuilt when new
                    // data arrives. With availableToTransfer 100.0, minOf turns an entry of 50.0
                    // into 50.0 and 150.0 into 100.0. While ui is null the cap is 0.0, so any
                    // entry becomes 0.0.
                    LargeUSDTextField(
                        modifier = Modifier.padding(top = mediumPadding()),
                        value = transferAmount,
                        // Caps the entered amount at the balance available to transfer.
                        onValueChange = remember(ui) {
                            { value -> minOf(value, ui?.availableToTransfer ?: 0.0) }
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = neutral0,
                            textColor = neutral1900,
                            focusedIndicatorColor = brand800,
                            unfocusedIndicatorColor = neutral400,
                            cursorColor = brand800,
                            placeholderColor = neutral1200,
                        ),
                    )
                }
                // While ui is null, the format receives an empty string and textLoading covers the
                // line with a placeholder.
                Text(
                    modifier = Modifier
                        .textLoading(condition = ui == null)
                        .padding(top = smallPadding()),
                    text = stringResource(strings.availableBalanceFormat, ui?.availableToTransfer?.currencyUSDString().orEmpty()),
                    style = workmateTypography.subhead
                        .withColor(neutral1400)
                        .bold(),
                )
                // defaultMinSize gives the gap above the account rows a height of at least
                // xxLargePadding.
                Spacer(Modifier.defaultMinSize(minHeight = xxLargePadding()))
                // Both account fields are null until ui arrives, so this row shows loading
                // placeholders in the meantime.
                AccountDisplay(
                    directionLabel = stringResource(strings.from),
                    accountName = ui?.sourceAccountName,
                    accountNumberLast4 = ui?.sourceAccountNumberLast4,
                )
                HorizontalDivider(modifier = Modifier.padding(vertical = mediumPadding()))
                // Uses the same layout as the source row, filled from the destination fields of
                // ui.
                AccountDisplay(
                    directionLabel = stringResource(strings.to),
                    accountName = ui?.destinationAccountName,
                    accountNumberLast4 = ui?.destinationAccountNumberLast4,
                )
            }
        },
        pinnedContent = {
            FilledButton(
                modifier = Modifier.padding(vertical = largePadding(), horizontal = mediumPadding()),
                text = stringResource(strings.next),
                enabled = ui != null,
                loading = state == RepaymentAccountBalanceTransferState.TransferringFunds,
                onClick = remember(onInitiateTransfer) {
                    { onInitiateTransfer(transferAmount.doubleValue) }
                },
            )
        },
    )
}

/**
 * Draws one account as a label, the account name and a formatted last-four line, stacked with
 * xxSmallPadding between them. A null name or last-four value is treated as still loading.
 */
@Composable
private fun AccountDisplay(
    directionLabel: String,
    accountName: String?,
    accountNumberLast4: String?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = xxSmallPadding()),
    ) {
        // Uses the same local-object pattern as the main screen, so the id is named where it is
        // used.
        val strings = object {
            val accountLast4Format = R.string.earned_wage_access_account_transfer_account_last4_format
        }
        Text(
            text = directionLabel,
            style = workmateTypography.small.withColor(neutral1200),
        )
        // A null name renders as empty text, and textLoading draws a placeholder sized by
        // bodyMedium in its place.
        Text(
            text = accountName.orEmpty(),
            modifier = Modifier.textLoading(condition = accountName == null, textStyle = workmateTypography.bodyMedium),
            style = workmateTypography.bodyMedium.withColor(neutral1900),
        )
        // While the value is null, the format receives an empty string and the placeholder hides
        // the partial text.
        Text(
            modifier = Modifier.textLoading(condition = accountNumberLast4 == null, textStyle = workmateTypography.small),
            text = stringResource(strings.accountLast4Format, accountNumberLast4.orEmpty()),
            style = workmateTypography.small.withColor(neutral1200),
        )
    }
}

/**
 * Shows the screen with Idle state and 100.0 available, so the button is enabled and not loading,
 * and typed amounts are capped at 100.0.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun RepaymentAccountTransferAmountSelectionScreenPreview() {
    GustoTheme {
        RepaymentAccountTransferAmountSelectionScreen(
            state = RepaymentAccountBalanceTransferState.Idle,
            ui = RepaymentAccountBalanceTransferUI(
                direction = RepaymentAccountBalanceTransferDirection.WITHDRAWAL,
                sourceAccountName = "Checking Account",
                sourceAccountNumberLast4 = "1234",
                destinationAccountName = "Saving Account",
                destinationAccountNumberLast4 = "5678",
                availableToTransfer = 100.0,
            ),
            onInitiateTransfer = {},
        )
    }
}
