/*
 * Developer-facing error for a role that gives no employee ID; it carries that role's identifiers
 * as debug info.
 */
package com.telmedor.paychecksplitter.usecase

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.session.SwitchableRole

/**
 * A missing role or field becomes the string "null", so all three debug keys are always present.
 */
class EmployeeIdUnavailableError(
    currentRole: SwitchableRole? = null,
) : DeveloperThrowable(
    "Employee ID is unavailable for current role",
    null,
    debugInfo = mapOf(
        "currentRoleId" to (currentRole?.roleId ?: "null"),
        "currentRoleType" to (currentRole?.roleType ?: "null"),
        "currentRoleEmployeeId" to (currentRole?.employeeId ?: "null"),
    ),
)
