/*
 * Immutable snapshot of the session tokens and selected role, with helpers that decide when
 * company and role slugs apply.
 */
package com.telmedor.foundation.session

/**
 * This is the entity class to hold current authentication information
 */
data class AuthenticationInfo(
    val bearerToken: String? = null,
    val csrfToken: String? = null,
    val roleId: String? = null,
    val roleType: RoleType? = null,
    val rolesCount: Int = 0,
    val selectableRoles: Int = 0,
) {

    val isAuthenticated: Boolean
        get() = (roleId != null && bearerToken != null && csrfToken != null)

    /**
     * Returns the given slug only when the caller requires it or the role forces it, so
     * PAYROLL_ADMIN yields it even with false; null input yields null.
     */
    fun getCompanySlug(companySlug: String?, isCompanySlugRequired: Boolean): String? {
        companySlug?.let {
            return when {
                isCompanySlugRequired || roleType?.forceCompanySlug() == true -> it
                else -> null
            }
        } ?: return null
    }

    /**
     * Any role yields its slug when there is more than one role; with one role, only PAYROLL_ADMIN
     * does.
     */
    fun getRoleSlug(): String? {
        return when {
            rolesCount > 1 -> roleType?.slug
            roleType?.forceSlug() == true -> roleType.slug
            else -> null
        }
    }

    val hasMultipleSelectableRoles: Boolean
        get() = selectableRoles > 1
}
