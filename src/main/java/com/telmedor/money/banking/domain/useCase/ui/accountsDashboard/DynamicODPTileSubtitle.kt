package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

/**
 * Sealed subtitle for dynamic ODP tile
 */
sealed class DynamicODPTileSubtitle {

    /**
     * Amounts are preformatted strings, inserted as-is into the subtitle resources.
     */
    data class MinToAdvance(val minAmount: String) : DynamicODPTileSubtitle()

    data class MaxPerAdvance(val maxAmount: String) : DynamicODPTileSubtitle()
}
