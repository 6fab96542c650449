/*
 * Contract for a role's verification lookup, with failures returned inside Result.
 */
package com.telmedor.money.home.domain

import com.telmedor.foundation.session.RoleType

interface UserVerificationStateUseCase {
    suspend operator fun invoke(roleType: RoleType): Result<RoleVerificationState>
}
