/*
 * Wraps a no-argument lambda as a Function0 that forwards each invoke call.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

internal class OnDoneCallback(
    private val onDone: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDone()
    }
}
