/*
 * Holds a flat snapshot of the signed-in account: contact details, enabled second factors, login
 * and authorization flags, and the user's role and onboarding state.
 */
package com.telmedor.android.model.auth.ui

/**
 * Role fields default to undetermined, and onboarding starts as required and DISABLED until a real
 * status replaces these defaults.
 */
data class AccountUI(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val isSMSActive: Boolean,
    val isTOTPActive: Boolean,
    val useBiometric: Boolean,
    val isFirstLogin: Boolean,
    val isLoggedIn: Boolean,
    val isDormantAccount: Boolean,
    val exposedCredentialsState: ExposedCredentialsState?,
    val is2FAuthenticated: Boolean,
    val isAuthorized: Boolean,
    val isSecondFactorRequired: Boolean,
    val isRoleDetailsDetermined: Boolean = false,
    val hasMultipleRoles: Boolean = false,
    val isRoleSelectionRequired: Boolean = false,
    val isOnboarderStatusRequired: Boolean = true,
    val onboarderStatus: EmployeeOnboardingStatus = EmployeeOnboardingStatus.DISABLED,
)
