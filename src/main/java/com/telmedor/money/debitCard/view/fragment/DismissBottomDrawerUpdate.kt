package com.telmedor.money.debitCard.view.fragment

import com.telmedor.compose.GustoBottomDrawerState

// Bottom drawer update that returns the current state marked as dismissed.
object DismissBottomDrawerUpdate : (GustoBottomDrawerState) -> GustoBottomDrawerState {

    /**
     * Stateless object, so one shared instance serves every caller needing this update.
     */
    override fun invoke(updateBottomDrawer: GustoBottomDrawerState): GustoBottomDrawerState {
        return updateBottomDrawer.copyDismissed()
    }
}
