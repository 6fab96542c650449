/*
 * Declares suspending lookups for employer capabilities, contractor onboarding status and company
 * member capabilities; the first reports through RepoResult, the other two through Kotlin's
 * Result.
 */
package com.telmedor.capabilities.data

import com.telmedor.capabilities.model.EmployerCapabilities
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.type.CompanyMemberCapability

interface CapabilitiesRepository {
    suspend fun requestEmployerCapabilities(): RepoResult<EmployerCapabilities>

    suspend fun getContractorOnboardingStatus(): Result<Boolean>

    suspend fun getCompanyMemberCapabilities(): Result<Set<CompanyMemberCapability>>
}
