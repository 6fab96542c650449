/*
 * Switches the session to a role by ID. An unknown ID throws, switching to the current role
 * returns false, and any other role goes to the session update.
 */
package com.telmedor.foundation.roleswitcher.domain

import javax.inject.Inject
import timber.log.Timber

class SwitchRoleUseCase @Inject constructor(
    private val isCurrentRoleUseCase: IsCurrentRoleUseCase,
    private val findRoleUseCase: FindRoleUseCase,
    private val updateSessionUseCase: UpdateSessionUseCase
) {
    @Throws(InvalidRoleException::class)
    suspend fun switchRole(newRoleId: String): Boolean {
        Timber.d("switchRole($newRoleId)")

        val newRole = findRoleUseCase(newRoleId)
        // The lookup runs before the current-role check, so an unknown ID throws even if it equals
        // the stored current role.
        if (newRole == null) throw InvalidRoleException("Role with ID $newRoleId not found.")

        if (isCurrentRoleUseCase(newRoleId)) {
            Timber.d("Role $newRoleId is already the current role.")
            return false
        }

        return updateSessionUseCase(newRole)
    }
}
