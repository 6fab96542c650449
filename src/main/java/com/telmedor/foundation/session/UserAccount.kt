package com.telmedor.foundation.session

import com.squareup.moshi.JsonClass

/**
 * [UserAccount] represents a user account and its sign-in related state.
 */
@JsonClass(generateAdapter = true)
data class UserAccount(
    val id: String,
    val uuid: String?,
    val firstName: String,
    val lastName: String,
    val email: String? = null,
    val password: String? = null,
    val phoneNumber: String? = null,
    val requireIdentityVerification: Boolean = false,
    val exposedCredentials: Boolean = false,
    val rememberToken: String? = null,
    val persistCredsForBiometrics: Boolean = false,
    val is2FAEnabled: Boolean = false,
    val isTOTPEnabled: Boolean = false,
    val isSecondFactorRequired: Boolean = true,
    val tmxSmartId: String? = null,
)
