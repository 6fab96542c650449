package com.telmedor.foundation.login.model

/**
 * A null status and DISABLED count as neither needing nor having completed self-onboarding.
 */
enum class EmployeeOnboardingStatus {
    ADMIN_SETUP,
    COMPLETE,
    INCOMPLETE,
    DISABLED,
}

/**
 * True if the status is [EmployeeOnboardingStatus.INCOMPLETE] or [EmployeeOnboardingStatus.ADMIN_SETUP].
 */
fun EmployeeOnboardingStatus?.shouldShowSelfOnboarding(): Boolean {
    return this == EmployeeOnboardingStatus.INCOMPLETE || this == EmployeeOnboardingStatus.ADMIN_SETUP
}

/**
 * True if the status is [EmployeeOnboardingStatus.COMPLETE].
 */
fun EmployeeOnboardingStatus?.hasCompletedSelfOnboarding(): Boolean {
    return this == EmployeeOnboardingStatus.COMPLETE
}
