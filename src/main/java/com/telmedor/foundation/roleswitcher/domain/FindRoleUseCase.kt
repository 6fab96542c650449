/*
 * Looks up one switchable role by ID in a freshly fetched role list and returns null when no role
 * matches.
 */
package com.telmedor.foundation.roleswitcher.domain

import com.telmedor.foundation.session.SwitchableRole
import javax.inject.Inject
import timber.log.Timber

class FindRoleUseCase @Inject constructor(
    private val getUserRolesUseCase: GetUserRolesUseCase
) {
    suspend operator fun invoke(roleId: String): SwitchableRole? {
        // getOrThrow rethrows any failure from the roles use case instead of returning null.
        val switchableRoles = getUserRolesUseCase().getOrThrow().switchableRoles
        Timber.d("Available switchable roles: $switchableRoles")
        return switchableRoles.find { it.roleId == roleId }
    }
}
