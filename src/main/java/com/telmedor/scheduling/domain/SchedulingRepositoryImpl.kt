/*
 * Fetches member capabilities through an Apollo query and reports the outcome as a cold flow of
 * repository results, emitting Loading before the query runs.
 */
package com.telmedor.scheduling.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CompanyMemberCapabilitiesQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository implementation that fetches member capabilities using Apollo.
 */
class SchedulingRepositoryImpl(
    private val apolloService: ApolloService
) : ISchedulingRepository {
    override suspend fun getMemberCapabilities(): Flow<RepoResult<CompanyMemberCapabilitiesQuery.Data?>> = flow {
        emit(RepoResult.Loading)
        val (statusCode, data, exception) = apolloService.query(CompanyMemberCapabilitiesQuery())
        emit(
            when {
                // An exception takes precedence over the status code, so only a null exception
                // with status 200 yields Complete, even when data is null.
                exception != null -> RepoResult.Error(SchedulingError(exception))
                statusCode != 200 -> RepoResult.Error(SchedulingError(null, "Received an unhandled non-200 response code"))
                else -> RepoResult.Complete(data)
            }
        )
    }
}
