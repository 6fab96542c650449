/*
 * Maps login response models to session types: role strings become RoleType values, and an
 * AuthResponse plus the entered credentials becomes a UserAccount.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.UserAccount

internal const val AUTH_ERROR_FIELD = "error"

internal const val AUTH_TOKEN_FIELD = "authentication_token"

internal const val EMPLOYER_ROLE = "Role::PayrollAdmin"

internal const val EMPLOYEE_ROLE = "Role::Employee"

internal const val CONTRACTOR_ROLE = "Contractor"

/**
 * Matches the three constants exactly and is case-sensitive; any other string yields UNKNOWN.
 */
internal fun RoleResponse.toRoleType(): RoleType = when(type) {
    EMPLOYER_ROLE -> RoleType.PAYROLL_ADMIN
    EMPLOYEE_ROLE -> RoleType.EMPLOYEE
    CONTRACTOR_ROLE -> RoleType.CONTRACTOR
    else -> RoleType.UNKNOWN
}

internal fun AuthResponse.toUserAccount(
  email: String,
  password: String,
  isBiometric: Boolean
): UserAccount {
  // Null Boolean flags become false through == true; saving credentials for biometrics needs both
  // isBiometric and an active second factor, and uuid is always null here.
  return UserAccount(
      id = id,
      uuid = null,
      firstName = firstName,
      lastName = lastName,
      email = email,
      password = password,
      phoneNumber = secondFactorMobileMunged,
      requireIdentityVerification = requireIdentityVerification == true,
      exposedCredentials = exposedCredentials == true,
      persistCredsForBiometrics = isBiometric && secondFactorActive,
      is2FAEnabled = secondFactorActive,
      isTOTPEnabled = totpEnabled,
      isSecondFactorRequired = secondFactorRequired,
      tmxSmartId = tmxSmartId
  )
}
