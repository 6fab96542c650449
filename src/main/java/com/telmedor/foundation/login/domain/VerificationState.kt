package com.telmedor.foundation.login.domain

/**
 * Outcome of checking a user's access and roles before launch.
 */
enum class VerificationState {
    Unknown,  // still verifying
    NoSupportedRoles, // user has access but app does not authorize any roles
    MustPickRole, // user must pick their role
    Verified, // ready to launch app
}
