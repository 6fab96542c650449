/*
 * Transforms any drawer state into its dismissed copy, for passing to the scaffold's
 * updateBottomDrawer.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoBottomDrawerState

internal object DismissDrawer : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(
        updateBottomDrawer: GustoBottomDrawerState,
    ): GustoBottomDrawerState = updateBottomDrawer.copyDismissed()
}
