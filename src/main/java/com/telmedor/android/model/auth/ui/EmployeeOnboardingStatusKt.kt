/*
 * Turns a role onboarder query result into an app onboarding status. A member review flag takes
 * precedence over the employee's reported status.
 */
@file:JvmName("EmployeeOnboardingStatusKt")

package com.telmedor.android.model.auth.ui

import com.telmedor.money.data.service.RoleOnboarderQuery
import com.telmedor.money.data.service.type.OnboardingStatusType

fun RoleOnboarderQuery.Data?.toOnboardingStatus(): EmployeeOnboardingStatus {
    // A pending member review forces INCOMPLETE, even when the employee status would map to
    // COMPLETE.
    if (this?.member?.requiresOnboardingReview == true) return EmployeeOnboardingStatus.INCOMPLETE
    return commonToOnboardingStatus(
        this?.employee
            ?.userRoleOnboarder
            ?.onboardingStatus
    )
}

fun commonToOnboardingStatus(type: OnboardingStatusType?): EmployeeOnboardingStatus {
    return when (type) {
        null -> EmployeeOnboardingStatus.DISABLED
        OnboardingStatusType.ADMIN_SETUP -> EmployeeOnboardingStatus.ADMIN_SETUP
        // Any other non-null type counts as COMPLETE, including types added to the server enum
        // later.
        OnboardingStatusType.IN_PROGRESS -> EmployeeOnboardingStatus.INCOMPLETE
        else -> EmployeeOnboardingStatus.COMPLETE
    }
}
