/*
 * Supplies a reusable drawer transform for updateBottomDrawer that returns the given state in its
 * dismissed form.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoBottomDrawerState

internal object DismissDrawerUpdate : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(state: GustoBottomDrawerState): GustoBottomDrawerState =
        state.copyDismissed()
}
