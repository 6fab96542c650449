package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.runtime.Composable
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Composable lambdas that render TransferSuccessScreen with fixed sample state and a no-op
 * onCtaClick. Amounts are preformatted strings, not numbers.
 */
internal object ComposableSingletonsTransferSuccessScreen {
    internal val instantTransferSuccess: @Composable () -> Unit = {
        val uiState = TransferSuccessUIState(
            deliveryType = TransferDeliveryType.INSTANT,
            amount = "$100.00",
            accountDestination = "Savings (*5678)",
            accountSource = "Spending (*1234)",
            estimatedDeliveryDate = null,
        )
        TransferSuccessScreen(
            uiState = uiState,
            onCtaClick = {},
        )
    }

    /**
     * The ACH sample supplies an estimatedDeliveryDate and sends to an external account. The
     * instant sample passes null for the date.
     */
    internal val achTransferSuccess: @Composable () -> Unit = {
        val uiState = TransferSuccessUIState(
            deliveryType = TransferDeliveryType.ACH,
            amount = "$250.00",
            accountDestination = "External Bank (*9999)",
            accountSource = "Spending (*1234)",
            estimatedDeliveryDate = "Jan 15",
        )
        TransferSuccessScreen(
            uiState = uiState,
            onCtaClick = {},
        )
    }
}
