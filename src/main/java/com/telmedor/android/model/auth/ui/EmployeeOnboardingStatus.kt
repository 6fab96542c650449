/*
 * App-side onboarding states that server onboarding types are mapped onto.
 */
package com.telmedor.android.model.auth.ui

enum class EmployeeOnboardingStatus {
    ADMIN_SETUP,
    COMPLETE,
    INCOMPLETE,
    DISABLED,
}
