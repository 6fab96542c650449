/*
 * Switches the current role by storing it in the account repository, then passing its id and type
 * to the session manager.
 */
package com.telmedor.foundation.roleswitcher.domain

import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.SwitchableRole
import javax.inject.Inject

internal class UpdateUserRoleUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : UpdateUserRoleUseCase {
    /**
     * An exception from either step becomes a failed Result, and success always maps to true, so
     * false is never returned.
     */
    override suspend fun invoke(role: SwitchableRole): Result<Boolean> = runCatching {
        accountRepository.setCurrentRole(role)
        SessionAuthManager.setRoleId(role.roleId, role.roleType)
    }.map { true }
}
