package com.telmedor.scheduling.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.CompanyMemberCapabilitiesQuery
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for fetching member capabilities to check scheduling access.
 */
interface ISchedulingRepository {
    /**
     * Fetches member capabilities from the remote data source.
     * @return A cold [Flow] that emits a [RepoResult] - first Loading, then either a Complete or Error.
     */
    suspend fun getMemberCapabilities(): Flow<RepoResult<CompanyMemberCapabilitiesQuery.Data?>>
}
