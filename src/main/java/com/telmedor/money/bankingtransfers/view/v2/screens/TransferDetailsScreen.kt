/*
 * Renders the form for entering a transfer: an amount field, a row for the source account, a row
 * for the destination account, and a footer pinned to the bottom with an optional account error
 * and a continue button. All display values and flags come from TransferDetailsUIState. The amount
 * lives in a MutableState owned by the caller, which CurrencyAmountInput both reads and updates.
 * Taps on the scroll area, the destination row and the continue button all hide the keyboard.
 * Navigation is left to the callbacks passed in.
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
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.view.v2.components.AccountDetailsRow
import com.telmedor.money.bankingtransfers.view.v2.components.AccountDetailsRowLoading
import com.telmedor.money.bankingtransfers.view.v2.components.CurrencyAmountInput
import com.telmedor.money.bankingtransfers.view.v2.components.DestinationAccountDetails
import com.telmedor.money.bankingtransfers.view.v2.components.DestinationAccountDetailsLoading
import com.telmedor.money.bankingtransfers.view.v2.components.rememberHideKeyboard
import com.telmedor.money.bankingtransfers.view.v2.components.rememberHideKeyboardAndPerform

/**
 * The caller owns selectedAmount, so the typed amount outlives this composable and can be read
 * when onContinueClick fires. maxAmount is the numeric limit, and maxAmountDisplay is its text
 * form for the user.
 */
@Composable
fun TransferDetailsScreen(
    uiState: TransferDetailsUIState,
    selectedAmount: MutableState<Double>,
    maxAmount: Double,
    maxAmountDisplay: String,
    onToAccountClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The string is resolved here, in composable scope. It is shown only when
    // showSelectAccountError is true.
    val selectAccountErrorText = stringResource(R.string.money_movement_select_account_error)
    // hideKeyboard is passed straight in as a click handler. hideKeyboardAndPerform takes an
    // action lambda and wraps both navigation callbacks.
    val hideKeyboard = rememberHideKeyboard()
    val hideKeyboardAndPerform = rememberHideKeyboardAndPerform()
    Column(
        modifier = modifier.fillMaxSize().background(neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The interaction source is remembered so the same instance persists across
        // recompositions. With indication = null, tapping empty space dismisses the keyboard
        // without showing a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // weight(1f) gives this body whatever height the footer leaves free. The body scrolls
        // inside that space, and the button stays pinned at the bottom. clickable comes before
        // padding, so taps on the padded edges also hide the keyboard.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = hideKeyboard
                )
                .padding(horizontal = largePadding(), vertical = mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // showZeroError comes from the state rather than from the current amount, so the
            // caller decides when a zero amount counts as an error.
            CurrencyAmountInput(
                currencyValue = selectedAmount,
                maxAmount = maxAmount,
                maxAmountDisplay = maxAmountDisplay,
                showZeroError = uiState.showZeroAmountError
            )
            // While the source account loads, a placeholder with the same top padding keeps the
            // layout from jumping once the data arrives.
            if (uiState.isSourceAccountLoading) {
                AccountDetailsRowLoading(
                    modifier = Modifier.padding(top = mediumPadding())
                )
            } else {
                // The first four arguments are positional: the label resource, the account name,
                // the last four digits, and null. Only balance and modifier are named.
                AccountDetailsRow(
                    R.string.money_movement_from,
                    uiState.sourceAccountName,
                    uiState.sourceAccountLastFour,
                    null,
                    balance = uiState.sourceAccountBalance,
                    modifier = Modifier.padding(top = mediumPadding())
                )
            }
            HorizontalDivider(color = neutral300)
            if (uiState.isDestinationAccountLoading) {
                DestinationAccountDetailsLoading()
            } else {
                // Tapping this row hides the keyboard and runs onToAccountClick.
                DestinationAccountDetails(
                    accountName = uiState.destinationAccountName,
                    accountLastFour = uiState.destinationAccountLastFour,
                    deliveryTime = uiState.deliveryTimeText,
                    deliveryType = uiState.deliveryType,
                    onClick = { hideKeyboardAndPerform(onToAccountClick) }
                )
            }
            HorizontalDivider(color = neutral300)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .padding(horizontal = largePadding())
                .padding(bottom = largePadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The error row appears only when the state flag is set. Its icon and text are
            // centered horizontally in the row.
            if (uiState.showSelectAccountError) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = smallPadding())

                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_circle_info_error500),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.money_movement_icon_size_small)),
                        contentScale = ContentScale.Inside,
                    )
                    GustoText(
                        text = selectAccountErrorText,
                        style = withColor(workmateTypography.smallMedium, error800),
                        modifier = Modifier.padding(start = xxSmallPadding())
                    )
                }
            }
            // The error row already adds smallPadding below itself, so the button's top gap
            // shrinks to xxSmallPadding when the error shows. Without the error, the gap is
            // mediumPadding.
            val buttonTopPadding =
                if (uiState.showSelectAccountError) xxSmallPadding() else mediumPadding()
            // Whether the button is enabled depends only on uiState.isContinueEnabled. A tap hides
            // the keyboard and runs onContinueClick.
            FilledButton(
                text = stringResource(R.string.money_movement_continue),
                enabled = uiState.isContinueEnabled,
                onClick = { hideKeyboardAndPerform(onContinueClick) },
                modifier = Modifier.padding(top = buttonTopPadding)
            )
        }
    }
}

@Preview
@Composable
private fun TransferDetailsScreenPreview() {
    // These arguments are positional. Each value lands by its place in the state class's parameter
    // list, so reordering those parameters would silently shift the booleans here.
    val uiState = TransferDetailsUIState(
        false,
        false,
        "Spending",
        "1234",
        "$500.00 available",
        "Chase Bank",
        "5678",
        "3-5 business days",
        TransferDeliveryType.ACH,
        false,
        false,
        false,
        false,
        true
    )
    // mutableDoubleStateOf returns a MutableDoubleState, which is a MutableState<Double>, so it
    // fits selectedAmount. remember keeps the value of 100.0 across recompositions of the preview.
    val selectedAmount = remember { mutableDoubleStateOf(100.0) }
    TransferDetailsScreen(
        uiState = uiState,
        selectedAmount = selectedAmount,
        maxAmount = 500.0,
        maxAmountDisplay = "$500.00",
        onToAccountClick = {},
        onContinueClick = {}
    )
}
