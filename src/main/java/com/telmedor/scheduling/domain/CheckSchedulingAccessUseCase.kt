package com.telmedor.scheduling.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.type.CompanyMemberCapability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case that checks if the current member has scheduling app access capability.
 *
 * @property repo The repository used to fetch member capabilities
 */
internal class CheckSchedulingAccessUseCase(
    private val repo: ISchedulingRepository,
) : ICheckSchedulingAccessUseCase {
    companion object {
        private const val TAG = "CheckSchedulingAccessUseCase"
    }

    /**
     * Executes the use case to check if the current member has scheduling access.
     *
     * @return A [Flow] of [RepoResult] emitting a Boolean for scheduling app access capability.
     */
    override suspend operator fun invoke(): Flow<RepoResult<Boolean>> =
        repo.getMemberCapabilities().map { schedulingAccessEntity ->
            when (schedulingAccessEntity) {
                is RepoResult.Loading -> {
                    RepoResult.Loading
                }
                is RepoResult.Error -> {
                    // Each repository failure is reported once per collection, using "N/A" when
                    // the exception has no message.
                    Log.notifyException(
                        SchedulingError(
                            schedulingAccessEntity.exception,
                            schedulingAccessEntity.exception.message ?: "N/A"
                        ),
                        Log.Severity.ERROR,
                        null
                    )
                    // Emits the original exception, not the logged wrapper.
                    RepoResult.Error(schedulingAccessEntity.exception)
                }
                is RepoResult.Complete -> {
                    // Null data or member counts as no capabilities, so it yields false access
                    // rather than an error.
                    val capabilities = schedulingAccessEntity.data?.member?.capabilities ?: emptyList()
                    val hasAccess = capabilities.contains(CompanyMemberCapability.SCHEDULING_APP_ACCESS)
                    RepoResult.Complete(hasAccess)
                }
            }
        }
}
