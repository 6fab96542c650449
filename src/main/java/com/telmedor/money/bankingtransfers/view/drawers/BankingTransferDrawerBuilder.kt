package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.runtime.Composable

/**
 * Interface for the content that needs to be shown in a banking transfer drawer.
 */
interface BankingTransferDrawerBuilder {

    /**
     * Composable, so it can only be called from another composable function.
     */
    @Composable
    fun Build()
}
