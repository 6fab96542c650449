package com.telmedor.money.banking.onboarding.spending.navigation.view

/**
 * Suspends only to be callable from a coroutine; onStart runs synchronously.
 */
internal suspend fun runOnStart(
    onStart: () -> Unit
) {
    // Do onStart code in coroutine
    onStart()
}
