package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/*
* Wait for 30 seconds to show scanner timeout
* */
internal class ScannerTimeoutCoroutine(private val fragment: ScannerFragment) {

    suspend fun run(scope: CoroutineScope) {
        // After 30 seconds, update the scanner UI if this scope is still active (scanner is running)
        delay(30000L)
        // This checks the passed scope, not this coroutine, so the timeout UI is applied only
        // while that scope is still active.
        if (scope.isActive) {
            fragment.updateCaptureUi(fragment.timeoutState(), true)
            fragment.binding!!.overlay.guide.update(fragment.timeoutState())
        }
    }
}
