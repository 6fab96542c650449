/*
 * Holds a navigation controller and a destination listener so that a disposable effect can
 * unregister that listener when it is disposed.
 */
package com.telmedor.payrolladmin.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * Convenience wrapper to remove the [NavController.OnDestinationChangedListener] when leaving the composition.
 */
class PayrollAdminDestinationListenerEffect(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {

    /**
     * Compose calls this when the effect leaves the composition or its keys change, which detaches
     * the listener given at construction.
     */
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
