/*
 * Contract for applying a role, reporting the outcome as a Result.
 */
package com.telmedor.foundation.roleswitcher.domain

import com.telmedor.foundation.session.SwitchableRole

interface UpdateUserRoleUseCase {
    suspend operator fun invoke(role: SwitchableRole): Result<Boolean>
}
