package com.telmedor.foundation.session

import kotlinx.serialization.Serializable

/**
 * Represents a role (company membership) that a user can switch to.
 *
 * - [userId]: authenticated user ID.
 * - [roleId]: role/membership ID.
 * - [employeeId]: employee ID for the selected role.
 * - [roleType]: role category.
 * - [isSelectable]: whether this role can be selected/switched to right now.
 * - [companySlug]: slug of the target company.
 * - [companyName]: display name for the target company.
 */
@Serializable
data class SwitchableRole(
    val userId: String,
    val roleId: String,
    val employeeId: String,
    val roleType: RoleType,
    val isSelectable: Boolean,
    val companySlug: String,
    val companyName: String,
)
