package com.telmedor.money.banking.dashboard.view.tileStyle

/**
 * Encapsulates click behavior for a tile.
 */
data class AccountTileClickConfig(
    val onClick: () -> Unit,
    val clickLabel: String
)
