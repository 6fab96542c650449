/*
 * Fetches the current user's roles from the switcher repository, converts each one against a fixed
 * list of supported role types, sorts them, and pairs them with the account's current role. A
 * repository failure is passed through unchanged. A successful fetch that yields no roles becomes
 * a failure carrying INVALID_SWITCHABLE_ROLES.
 */
package com.telmedor.foundation.roleswitcher.domain

import com.telmedor.foundation.roleswitcher.model.SwitcherRepository
import com.telmedor.foundation.roleswitcher.model.SwitcherSloThrowable
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.ext.sortRoles
import com.telmedor.foundation.session.ext.toSwitchableRole
import com.telmedor.money.data.service.UserRolesQuery
import com.telmedor.money.data.service.type.UserRoleType
import javax.inject.Inject

class GetUserRolesUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val switcherRepository: SwitcherRepository
) : GetUserRolesUseCase {

    /**
     * This is called once for each mapped role, so a new list is built on every call.
     */
    private fun getSupportedRoles(): List<UserRoleType> {
        return buildList {
            add(UserRoleType.PAYROLL_ADMIN)
            add(UserRoleType.EMPLOYEE)
            add(UserRoleType.CONTRACTOR)
        }
    }

    override suspend operator fun invoke(): Result<SwitchableRolesInfo> {
        val response: Result<UserRolesQuery.Data?> = switcherRepository.requestUserRoles()

        val data: UserRolesQuery.Data? = response.getOrNull()
        val currentUser = data?.currentUser
        // A null data, user or role list all collapse to an empty list, which the success branch
        // below turns into a failure.
        val switchableRoles = currentUser?.switchableRoles?.map {
            it.toSwitchableRole(
                userId = currentUser.id,
                supportedRoles = getSupportedRoles()
            )
        }?.sortRoles() ?: emptyList()

        val result = if (response.isFailure.not()) {
            if (switchableRoles.isEmpty()) {
                Result.failure(SwitcherSloThrowable(INVALID_SWITCHABLE_ROLES))
            } else {
                Result.success(
                    SwitchableRolesInfo(
                        accountRepository.currentRole(),
                        switchableRoles
                    )
                )
            }
        } else {
            // requireNotNull holds here because isFailure means an exception is present.
            Result.failure(requireNotNull(response.exceptionOrNull()))
        }

        return result
    }
}
