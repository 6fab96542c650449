package com.telmedor.money.pay.tracker.view

import kotlinx.coroutines.CoroutineScope

/**
 * Effect body that runs [onStart] once launched.
 */
private suspend inline fun CoroutineScope.onboardingStartEffect(crossinline onStart: () -> Unit) {
    // Runs inline in the calling coroutine; nothing is launched or delayed.
    onStart()
}
