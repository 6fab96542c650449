/*
 * Answers role checks straight from SessionAuthManager with no state of its own, and always
 * returns Result.success.
 */
package com.telmedor.foundation.session.domain

import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import javax.inject.Inject

class CheckCurrentRoleUseCaseImpl @Inject constructor() : CheckCurrentRoleUseCase {

    override fun invoke(role: RoleType): Result<Boolean> {
        return Result.success(SessionAuthManager.checkCurrentRole(role))
    }
}
