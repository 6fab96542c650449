/*
 * Supplies two fixed renders of TransferSuccessScreen, one for each delivery type used here. Each
 * lambda builds its TransferSuccessUIState afresh every time it runs and passes it straight to the
 * screen. The lambdas are vals of an object, so each is created once with the object and shared.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.runtime.Composable
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Composable lambdas that render TransferSuccessScreen with fixed sample state and a no-op
 * onDoneClick. Amounts are preformatted strings, not numbers.
 */
internal object ComposableSingletonsTransferSuccessScreen {
    /**
     * The instant case goes from the Spending label to the Savings label and passes null for
     * estimatedArrivalDate. The ACH case below supplies a string instead.
     */
    internal val instantTransferSuccess: @Composable () -> Unit = {
        val uiState = TransferSuccessUIState(
            deliveryType = TransferDeliveryType.INSTANT,
            amountDisplay = "$100.00",
            destinationAccountDisplay = "Savings (*5678)",
            sourceAccountDisplay = "Spending (*1234)",
            estimatedArrivalDate = null,
        )
        TransferSuccessScreen(
            uiState = uiState,
            onDoneClick = {},
        )
    }

    /**
     * The ACH case sends to the External Bank label instead of Savings and gives
     * estimatedArrivalDate as a ready display string, not a parsed date. The source label is the
     * same as in the instant case.
     */
    internal val achTransferSuccess: @Composable () -> Unit = {
        val uiState = TransferSuccessUIState(
            deliveryType = TransferDeliveryType.ACH,
            amountDisplay = "$250.00",
            destinationAccountDisplay = "External Bank (*9999)",
            sourceAccountDisplay = "Spending (*1234)",
            estimatedArrivalDate = "Jan 15",
        )
        TransferSuccessScreen(
            uiState = uiState,
            onDoneClick = {},
        )
    }
}
