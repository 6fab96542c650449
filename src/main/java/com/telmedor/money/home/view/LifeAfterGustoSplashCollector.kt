/*
 * Opens the splash activity on every emission; requireContext throws if the fragment is no longer
 * attached to a context.
 */
package com.telmedor.money.home.view

import com.telmedor.money.banking.lifeaftergusto.view.splash.LifeAfterGustoSplashActivity
import kotlinx.coroutines.flow.FlowCollector

internal class LifeAfterGustoSplashCollector(
    private val fragment: HomeScreenFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val context = fragment.requireContext()
        fragment.startActivity(LifeAfterGustoSplashActivity.intent(context))
    }
}
