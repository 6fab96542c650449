/*
 * Pairs each delivery type used here, INSTANT and ACH, with one fixed DepositSuccessUIState and
 * passes it straight to DepositSuccessScreen. Each lambda builds its state afresh every time it
 * runs. Because the lambdas are vals of an object, each is created once with the object and shared
 * by every caller.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.runtime.Composable
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Composable lambdas that render DepositSuccessScreen with fixed sample state. Amounts and account
 * labels are preformatted strings, and onDoneClick is a no-op.
 */
internal object ComposableSingletonsDepositSuccessScreen {
    /**
     * The instant case passes null for estimatedArrivalDate; its amount is $100.00, against
     * $250.00 in the ACH case.
     */
    internal val instantDepositSuccess: @Composable () -> Unit = {
        val uiState = DepositSuccessUIState(
            deliveryType = TransferDeliveryType.INSTANT,
            amountDisplay = "$100.00",
            destinationAccountDisplay = "Spending (*1234)",
            sourceAccountDisplay = "External Bank (*9999)",
            estimatedArrivalDate = null,
        )
        DepositSuccessScreen(
            uiState = uiState,
            onDoneClick = {},
        )
    }

    /**
     * The ACH case supplies estimatedArrivalDate as a ready display string, not a parsed date.
     * Both account labels match the instant case, so only the delivery type, amount and date
     * differ.
     */
    internal val achDepositSuccess: @Composable () -> Unit = {
        val uiState = DepositSuccessUIState(
            deliveryType = TransferDeliveryType.ACH,
            amountDisplay = "$250.00",
            destinationAccountDisplay = "Spending (*1234)",
            sourceAccountDisplay = "External Bank (*9999)",
            estimatedArrivalDate = "Jan 15",
        )
        DepositSuccessScreen(
            uiState = uiState,
            onDoneClick = {},
        )
    }
}
