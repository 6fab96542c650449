/*
 * Stateless transform that turns a bottom drawer state into its dismissed copy.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoBottomDrawerState

internal object DismissBottomDrawer : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(state: GustoBottomDrawerState): GustoBottomDrawerState = state.copyDismissed()
}
