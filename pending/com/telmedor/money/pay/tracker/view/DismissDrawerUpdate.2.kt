package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoBottomDrawerState

/**
 * Stateless singleton, so one instance can be passed to every dismiss.
 */
object DismissDrawerUpdate : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(drawer: GustoBottomDrawerState): GustoBottomDrawerState = drawer.copyDismissed()
}
