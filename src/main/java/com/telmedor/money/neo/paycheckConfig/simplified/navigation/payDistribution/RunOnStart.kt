/*
 * Runs an optional start callback and does nothing when it is null.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

private suspend fun runOnStart(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
