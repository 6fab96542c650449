/*
 * Converts roles from the user-roles query into SwitchableRole models and orders them with
 * selectable roles first.
 */
package com.telmedor.foundation.session.ext

import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SwitchableRole
import com.telmedor.money.data.service.UserRolesQuery
import com.telmedor.money.data.service.type.UserRoleType

fun UserRolesQuery.SwitchableRole.toSwitchableRole(
    userId: String,
    supportedRoles: List<UserRoleType> = listOf(
        UserRoleType.EMPLOYEE,
        UserRoleType.PAYROLL_ADMIN
    )
): SwitchableRole {
    val roleTypeSlug = role?.rawValue
    val roleType = RoleType.fromString(roleTypeSlug)
    // By default only EMPLOYEE and PAYROLL_ADMIN are selectable, and a null role is never
    // selectable.
    val isSelectable = supportedRoles.contains(role)

    // A null roleId becomes an empty employeeId.
    return SwitchableRole(
        userId = userId,
        roleId = id,
        employeeId = roleId ?: "",
        roleType = roleType,
        isSelectable = isSelectable,
        companySlug = company.urlSlug,
        companyName = company.tradeOrLegalName
    )
}

/**
 * false sorts before true, so selectable roles lead; ties go by company name, then role-type slug.
 */
fun List<SwitchableRole>.sortRoles() = sortedWith(
    compareBy<SwitchableRole> { !it.isSelectable }
        .thenBy { it.companyName }
        .thenBy { it.roleType.slug }
)
