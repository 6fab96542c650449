package com.telmedor.money.auth.model

import com.telmedor.money.data.service.RoleOnboarderQuery

/**
 * Data access for the current user's onboarding status. Surfaces the raw
 * [RoleOnboarderQuery.Data].
 */
interface NEORepository {
    /**
     * Queries the current user's onboarding status. A result without data becomes a failure.
     */
    suspend fun requestOnboardingStatus(): Result<RoleOnboarderQuery.Data>
}
