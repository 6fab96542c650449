/*
 * Contract for checking a role against the current session, answered as a Result.
 */
package com.telmedor.foundation.session.domain

import com.telmedor.foundation.session.RoleType

interface CheckCurrentRoleUseCase {
    operator fun invoke(role: RoleType): Result<Boolean>
}
