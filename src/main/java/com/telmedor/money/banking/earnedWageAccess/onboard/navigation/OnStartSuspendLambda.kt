/*
 * Wraps the optional onStart callback as a suspend effect; the scope is unused, and a null
 * callback does nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import kotlinx.coroutines.CoroutineScope

class OnStartSuspendLambda(
    private val onStart: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStart?.invoke()
    }
}
