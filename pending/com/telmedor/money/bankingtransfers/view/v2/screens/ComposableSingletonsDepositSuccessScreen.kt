package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.runtime.Composable
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Composable lambdas that render DepositSuccessScreen with fixed sample state. Amounts and account
 * labels are preformatted strings, and onCtaClick is a no-op.
 */
internal object ComposableSingletonsDepositSuccessScreen {
    internal val instantDepositSuccess: @Composable () -> Unit = {
        val uiState = DepositSuccessUIState(
            deliveryType = TransferDeliveryType.INSTANT,
            amount = "$100.00",
            accountDestination = "Spending (*1234)",
            accountSource = "External Bank (*9999)",
            estimatedDeliveryDate = null,
        )
        DepositSuccessScreen(
            uiState = uiState,
            onCtaClick = {},
        )
    }

    /**
     * Unlike the instant sample, the ACH one supplies an estimatedDeliveryDate; the instant one
     * passes null.
     */
    internal val achDepositSuccess: @Composable () -> Unit = {
        val uiState = DepositSuccessUIState(
            deliveryType = TransferDeliveryType.ACH,
            amount = "$250.00",
            accountDestination = "Spending (*1234)",
            accountSource = "External Bank (*9999)",
            estimatedDeliveryDate = "Jan 15",
        )
        DepositSuccessScreen(
            uiState = uiState,
            onCtaClick = {},
        )
    }
}
