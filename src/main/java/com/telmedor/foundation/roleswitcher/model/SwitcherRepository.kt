/*
 * Contract for fetching the user's roles as UserRolesQuery data.
 */
package com.telmedor.foundation.roleswitcher.model

import com.telmedor.money.data.service.UserRolesQuery

interface SwitcherRepository {
    suspend fun requestUserRoles(): Result<UserRolesQuery.Data>
}
