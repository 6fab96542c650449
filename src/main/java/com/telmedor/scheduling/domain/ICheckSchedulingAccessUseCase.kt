package com.telmedor.scheduling.domain

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow

/**
 * Since invoke is an operator, callers write useCase() directly.
 */
interface ICheckSchedulingAccessUseCase {
    /**
     * Executes the use case to check if the current member has scheduling access.
     *
     * @return A [Flow] of [RepoResult] emitting a Boolean for scheduling app access capability.
     */
    suspend operator fun invoke(): Flow<RepoResult<Boolean>>
}
