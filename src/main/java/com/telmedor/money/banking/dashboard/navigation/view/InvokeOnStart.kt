package com.telmedor.money.banking.dashboard.navigation.view

/**
 * Invokes [onStart] when not null.
 */
internal suspend fun invokeOnStart(onStart: (() -> Unit)?) {
    // onStart is not suspending, so it completes before this returns.
    onStart?.invoke()
}
