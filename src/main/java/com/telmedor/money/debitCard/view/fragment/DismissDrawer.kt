/*
 * Drawer-state transform that returns the given state's copyDismissed result.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.compose.GustoBottomDrawerState

private object DismissDrawer : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(state: GustoBottomDrawerState): GustoBottomDrawerState {
        return state.copyDismissed()
    }
}
