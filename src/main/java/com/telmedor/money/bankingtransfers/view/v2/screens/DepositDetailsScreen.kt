/*
 * Renders the deposit details step: an amount input, the source and destination account rows, and
 * a bottom area pinned below them with an optional account-selection error and a continue button.
 * The screen computes no state itself. Every flag and label comes from DepositDetailsUIState, and
 * the amount lives in a MutableState owned by the caller. Taps are passed to the caller's
 * callbacks through the keyboard helpers from the components package. Three previews feed fixed
 * states into the same composable to show standard delivery, instant delivery with a balance, and
 * the error layout.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.Error800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.view.v2.components.AccountDetailsRow
import com.telmedor.money.bankingtransfers.view.v2.components.AccountDetailsRowLoading
import com.telmedor.money.bankingtransfers.view.v2.components.CurrencyAmountInput
import com.telmedor.money.bankingtransfers.view.v2.components.rememberHideKeyboard
import com.telmedor.money.bankingtransfers.view.v2.components.rememberHideKeyboardAndPerform

/**
 * Main content for the deposit money movement screen.
 * Displays amount input, from account, and to account.
 */
@Composable
fun DepositDetailsScreen(
    uiState: DepositDetailsUIState,
    selectedAmount: MutableState<Double>,
    maxAmount: Double,
    maxAmountDisplay: String,
    onFromAccountClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved here at the top of the composition because stringResource must be called from
    // composable code, not from inside the click lambdas. Only the error banner further down uses
    // it.
    val selectAccountErrorText = stringResource(R.string.money_movement_select_account_error)
    // Used only for taps on blank space in the scroll area. The two caller callbacks go through
    // hideKeyboardAndPerform on the next line instead.
    val hideKeyboard = rememberHideKeyboard()
    val hideKeyboardAndPerform = rememberHideKeyboardAndPerform()
    // Remembered so the same source object survives recompositions. It is handed to clickable
    // together with a null indication, so tapping the content hides the keyboard without drawing a
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The scroll column below takes weight 1f, so it is measured after the unweighted bottom
    // column and gets only the height that is left. This keeps the continue button fixed at the
    // bottom while the amount and account rows scroll.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(Neutral0),
    ) {
        // Scrollable content section
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .clickable(
                        interactionSource = interactionSource,
                        indication =
                            null,
                        onClick = { hideKeyboard() },
                    ).padding(horizontal = largePadding(), vertical = mediumPadding()),
        ) {
            // Amount Section with Currency Symbol
            CurrencyAmountInput(
                currencyValue = selectedAmount,
                maxAmount = maxAmount,
                maxAmountDisplay = maxAmountDisplay,
                showZeroError = uiState.showZeroAmountError,
            )

            // From Section - Source Account
            // Shows loading skeleton while the source account is loading
            if (uiState.isSourceAccountLoading) {
                // Only this skeleton gets top padding, matching the loaded source row, so the
                // content below stays in place when loading finishes.
                AccountDetailsRowLoading(
                    modifier = Modifier.padding(top = mediumPadding()),
                )
            } else {
                // The source row is the only clickable account row. It also shows balance,
                // delivery time and delivery type from the UI state; the balance may be null, as
                // in the first preview.
                AccountDetailsRow(
                    labelResId = R.string.money_movement_from,
                    accountName = uiState.sourceAccountName,
                    accountLastFour = uiState.sourceAccountLastFour,
                    onClick = { hideKeyboardAndPerform(onFromAccountClick) },
                    modifier = Modifier.padding(top = mediumPadding()),
                    balance = uiState.sourceAccountBalance,
                    deliveryTime = uiState.deliveryTimeText,
                    deliveryType = uiState.deliveryType,
                )
            }

            // Separates the source and destination rows and is drawn in both the loading and
            // loaded states.
            HorizontalDivider(color = Neutral300)

            // To Section - Destination Account
            // Shows loading skeleton while the destination account is loading
            if (uiState.isDestinationAccountLoading) {
                // Unlike the source skeleton it has no top padding, because it sits directly under
                // the divider.
                AccountDetailsRowLoading()
            } else {
                // Passing a null onClick leaves the destination row without a click action, so
                // only the source account can be changed from this screen.
                AccountDetailsRow(
                    labelResId = R.string.money_movement_to,
                    accountName = uiState.destinationAccountName,
                    accountLastFour = uiState.destinationAccountLastFour,
                    onClick = null,
                )
            }

            // Closing divider under the destination row; nothing else scrolls below it.
            HorizontalDivider(color = Neutral300)
        }

        // Bottom Button Section
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Neutral0)
                    .padding(horizontal = largePadding())
                    .padding(bottom = largePadding()),
        ) {
            // Error Banner
            if (uiState.showSelectAccountError) {
                // Shown only when the UI state asks for it. The screen never derives this error
                // from the amount or the account fields.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = smallPadding()),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The content description is null because the text beside the icon carries the
                    // whole message.
                    Image(
                        painter = painterResource(R.drawable.ic_circle_info_error500),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.money_movement_icon_size_small)),
                        contentScale = ContentScale.Inside,
                    )
                    // Its start padding spaces the text from the icon, and the row's Center
                    // arrangement keeps the pair centred.
                    GustoText(
                        modifier = Modifier.padding(start = xxSmallPadding()),
                        text = selectAccountErrorText,
                        style = workmateTypography.smallMedium.withColor(Error800),
                    )
                }
            }

            // Continue Button
            FilledButton(
                modifier =
                    Modifier.padding(
                        top = if (uiState.showSelectAccountError) xxSmallPadding() else mediumPadding(),
                    ),
                text = stringResource(R.string.money_movement_continue),
                enabled = uiState.isContinueEnabled,
                onClick = { hideKeyboardAndPerform(onContinueClick) },
            )
        }
    }
}

/**
 * Preview for Deposit Details Screen.
 * Shows ACH delivery.
 */
@Preview
@Composable
private fun DepositDetailsScreenPreview() {
    // The unnamed booleans bind to DepositDetailsUIState parameters by position. Reordering that
    // constructor would silently change which flags these previews set.
    val previewUiState =
        DepositDetailsUIState(
            false,
            false,
            sourceAccountName = "Chase Checking",
            sourceAccountLastFour = "5678",
            sourceAccountBalance = null,
            deliveryTimeText = "3-5 business days",
            deliveryType = TransferDeliveryType.ACH,
            destinationAccountName = "Gusto Spending",
            destinationAccountLastFour = "1234",
            false,
            false,
            false,
            true,
        )
    // mutableDoubleStateOf returns a MutableDoubleState, which is also a MutableState<Double>, so
    // it fits the screen's selectedAmount parameter. The amount of 100.0 sits well under the 500.0
    // limit.
    val selectedAmount = remember { mutableDoubleStateOf(100.0) }
    // maxAmount and the maxAmountDisplay string below are passed separately, so the number and its
    // text must be kept in step by hand.
    val maxAmount = 500.00

    DepositDetailsScreen(
        uiState = previewUiState,
        selectedAmount = selectedAmount,
        maxAmount = maxAmount,
        maxAmountDisplay = "$500.00",
        onFromAccountClick = {},
        onContinueClick = {},
    )
}

/**
 * Preview for Deposit Details with instant delivery and balance display.
 */
@Preview
@Composable
private fun DepositDetailsScreenPreviewInstantWithBalance() {
    // Differs from the first preview by a non-null balance label and INSTANT delivery, so the
    // source row shows both.
    val previewUiState =
        DepositDetailsUIState(
            false,
            false,
            sourceAccountName = "Savings",
            sourceAccountLastFour = "5678",
            sourceAccountBalance = "$1,207.38 available",
            deliveryTimeText = "Instant transfer",
            deliveryType = TransferDeliveryType.INSTANT,
            destinationAccountName = "Gusto Spending",
            destinationAccountLastFour = "1234",
            false,
            false,
            false,
            true,
        )
    val selectedAmount = remember { mutableDoubleStateOf(100.0) }
    // The limit equals the balance shown in the source row, and maxAmountDisplay repeats it as
    // text.
    val maxAmount = 1207.38

    DepositDetailsScreen(
        uiState = previewUiState,
        selectedAmount = selectedAmount,
        maxAmount = maxAmount,
        maxAmountDisplay = "$1,207.38",
        onFromAccountClick = {},
        onContinueClick = {},
    )
}

/**
 * Preview for Deposit Details with error state.
 */
@Preview
@Composable
private fun DepositDetailsScreenPreviewWithError() {
    // With the source name, last four digits and delivery time all null, the source row must
    // render an account that has not been chosen yet. The trailing positional flags also differ
    // from the other two previews.
    val previewUiState =
        DepositDetailsUIState(
            false,
            false,
            sourceAccountName = null,
            sourceAccountLastFour = null,
            sourceAccountBalance = null,
            deliveryTimeText = null,
            deliveryType = TransferDeliveryType.ACH,
            destinationAccountName = "Gusto Spending",
            destinationAccountLastFour = "1234",
            false,
            true,
            false,
            false,
        )
    // A zero amount alone does not show the zero error, because the screen reads only
    // uiState.showZeroAmountError when choosing it.
    val selectedAmount = remember { mutableDoubleStateOf(0.0) }
    // Same limit as the first preview, so only the UI state and the zero amount differ.
    val maxAmount = 500.00

    DepositDetailsScreen(
        uiState = previewUiState,
        selectedAmount = selectedAmount,
        maxAmount = maxAmount,
        maxAmountDisplay = "$500.00",
        onFromAccountClick = {},
        onContinueClick = {},
    )
}
