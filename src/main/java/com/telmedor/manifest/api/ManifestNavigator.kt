package com.telmedor.manifest.api

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Navigates to Manifest destinations.
 *
 * @see LocalManifestNavigator
 */
fun interface ManifestNavigator {
    /**
     * Navigates to [destination].
     *
     * @param destination the destination to navigate to.
     */
    fun navigate(destination: ManifestDestination): Boolean
}

/**
 * [CompositionLocal][staticCompositionLocalOf] for the current [ManifestNavigator].
 *
 * Reading it without a provided value throws an [IllegalStateException].
 *
 * @see ManifestNavigator
 */
val LocalManifestNavigator = staticCompositionLocalOf<ManifestNavigator> {
    // Thrown on the first read of the local when no value is provided, not when it is declared.
    error("No ManifestNavigator provided. Ensure ManifestNavScreen is an ancestor.")
}
