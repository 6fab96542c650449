/*
 * Builds an enrollment analytics object whose six callbacks each report one catalog event carrying
 * the same surface map; success and failure pass a fixed 1, and the never-show event passes true.
 */
package com.telmedor.foundation.login.view.biometrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmedor.foundation.biometrics.view.enrollment.BiometricsEnrollmentAnalytics
import com.telmedor.foundation.login.catalog.login.LoginCatalog

/**
 * Remembers a [BiometricsEnrollmentAnalytics] whose handlers forward to the
 * matching [LoginCatalog] events.
 *
 * @param surface Catalog `surface` parameter, forwarded to every catalog call.
 */
@Composable
internal fun rememberBiometricsEnrollmentAnalytics(surface: String): BiometricsEnrollmentAnalytics {
    // The catalog is looked up only on first composition and reused on every recomposition after
    // that.
    val catalog = remember { LoginCatalog.require() }
    // Keyed on surface, so a new surface such as "login" yields a new map {"surface" to "login"},
    // which in turn rebuilds the analytics below.
    val args = remember(surface) { mapOf("surface" to surface) }
    // Keyed on catalog and args, so callers get the same instance across recompositions until the
    // surface changes.
    return remember(catalog, args) {
        BiometricsEnrollmentAnalytics(
            onViewed = { catalog.viewPageLoginBiometricPromptLoginFlow(args) },
            onEnableTapped = { catalog.tapButtonEnableBiometricsLoginBiometricPromptLoginFlow(args) },
            onSkipTapped = { catalog.tapButtonSkipBiometricsLoginBiometricPromptLoginFlow(args) },
            onEnrollmentSucceeded = { catalog.customEventBiometricSuccessBiometricsLoginFlow(1, args) },
            onEnrollmentFailed = { reason -> catalog.customEventBiometricFailureBiometricsLoginFlow(1, reason, args) },
            onDontShowAgainTapped = { catalog.tapButtonNeverShowBiometricsAgainLoginBiometricPromptLoginFlow(true, args) },
        )
    }
}
