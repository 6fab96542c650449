/*
 * Stateless function object that returns a drawer state's copyDismissed result, passable wherever
 * a state-update function is expected.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.compose.GustoBottomDrawerState

object DismissGustoBottomDrawer : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(updateBottomDrawer: GustoBottomDrawerState): GustoBottomDrawerState =
        updateBottomDrawer.copyDismissed()
}
