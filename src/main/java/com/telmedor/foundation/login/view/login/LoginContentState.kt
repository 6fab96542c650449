/*
 * Holds the login screen's state as one immutable value, whose defaults describe a fresh screen:
 * nothing typed, password hidden, remember-me on and credentials state unknown.
 */
package com.telmedor.foundation.login.view.login

import com.telmedor.foundation.login.domain.LoginResponse
import com.telmedor.foundation.login.domain.PersistedCredentials
import com.telmedor.foundation.login.view.model.CredentialsState

/**
 * As a data class, any change means a copy with the altered fields; a null loginResult means no
 * result is recorded, otherwise it holds either a LoginResponse or the failure.
 */
public data class LoginContentState(
    val isLoading: Boolean = false,
    val email: String = "",
    val password: String = "",
    val showPassword: Boolean = false,
    /** Whether the checkbox to store the password is selected */
    val rememberMe: Boolean = true,
    val persistedCredentials: PersistedCredentials? = null,
    val persistedCredentialsChecked: Boolean = false,
    val canSetupBiometrics: Boolean = false,
    val shouldSetupBiometrics: Boolean = false,
    val isBiometricsEnrolled: Boolean = false,
    val credentialsState: CredentialsState = CredentialsState.Unknown,
    val appVersion: String = "",
    val loginResult: Result<LoginResponse>? = null
)
