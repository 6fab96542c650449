/*
 * Compares a role ID with the role stored in the account repository, without any fetch.
 */
package com.telmedor.foundation.roleswitcher.domain

import com.telmedor.foundation.session.AccountRepository
import javax.inject.Inject
import timber.log.Timber

class IsCurrentRoleUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    operator fun invoke(roleId: String): Boolean {
        val currentRole = accountRepository.currentRole()
        Timber.d("Checking if role $roleId is the current role: $currentRole")
        // When no current role is stored, this returns false for every ID.
        return currentRole?.roleId == roleId
    }
}
