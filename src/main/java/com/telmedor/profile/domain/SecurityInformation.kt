package com.telmedor.profile.domain

/**
 * @property usesBiometrics biometric authentication status
 * @property isTwoFactorActive two factor authentication status
 * @property verificationType type of verification like text or email
 * @property personalEmail personal email address
 * @property recoveryEmail recovery email address
 */
class SecurityInformation(
    val usesBiometrics: Boolean = false,
    val isTwoFactorActive: Boolean = false,
    val verificationType: Int? = null,
    val personalEmail: String? = null,
    val recoveryEmail: String? = null,
)
