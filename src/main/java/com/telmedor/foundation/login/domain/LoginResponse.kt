package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.view.coordinator.TwoFARequirement
import com.telmedor.foundation.login.view.coordinator.UserRoleRequirement

/**
 * Data model representing the response from a login operation
 *
 * @property phoneNumber The user's phone number, if any
 * @property isDormant Whether the account is dormant
 * @property twoFARequirement Whether the user has one or both 2FA methods to set up
 * @property requiresBiometricSetup Whether the user requires biometric setup or not
 * @property hasExposedCredentials Whether the user has exposed credentials or not
 * @property userRoleRequirement Whether the user has no roles, has one role, or has multiple roles
 */
data class LoginResponse(
    val phoneNumber: String? = null,
    val isDormant: Boolean = false,
    val twoFARequirement: TwoFARequirement = TwoFARequirement.None,
    val requiresBiometricSetup: Boolean = false,
    val hasExposedCredentials: Boolean = false,
    val userRoleRequirement: UserRoleRequirement = UserRoleRequirement.HasNoRoles,
)
