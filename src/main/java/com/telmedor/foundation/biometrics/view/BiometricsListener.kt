/*
 * Callbacks through which BiometricsHandler.authenticate reports success, a cancel, an unusable
 * key or a lockout message.
 */
package com.telmedor.foundation.biometrics.view

interface BiometricsListener {

    fun onAuthenticationSucceeded()

    fun onAuthenticationCancelled()

    fun onAuthenticationInvalid()

    fun onAuthenticationFailed(message: String)
}
