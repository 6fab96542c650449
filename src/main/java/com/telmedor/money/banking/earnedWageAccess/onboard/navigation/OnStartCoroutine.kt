/*
 * Wraps an optional start callback as a suspend block that calls it once per invocation and does
 * nothing when it is null.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import kotlinx.coroutines.CoroutineScope

class OnStartCoroutine(
    private val onStart: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStart?.invoke()
    }
}
