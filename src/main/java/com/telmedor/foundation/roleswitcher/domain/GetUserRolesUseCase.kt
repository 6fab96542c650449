/*
 * Contract for fetching the user's switchable roles, wrapped in a Result.
 */
package com.telmedor.foundation.roleswitcher.domain

interface GetUserRolesUseCase {
    suspend operator fun invoke(): Result<SwitchableRolesInfo>
}
