/*
 * Read-only login screen state whose defaults describe an empty form with remember-me on and
 * credentials Unknown; data class copy() derives updated snapshots.
 */
package com.telmedor.foundation.login.view.model

data class LoginScreenUIData(
    val email: String = "",
    val password: String = "",
    val showPassword: Boolean = false,
    val rememberMe: Boolean = true,
    val credentialsState: CredentialsState = CredentialsState.Unknown,
    val phoneNumber: String? = null,
    val hasBiometricHW: Boolean = true,
    val isBiometricsEnrolled: Boolean = false,
    val enableBiometrics: Boolean = false,
    val appVersion: String = "",
)
