/*
 * Fetches enrolled factors from the repository, maps the response to EnrolledFactors and logs any
 * failure before returning it. Unlike the removal use cases, failures come back unchanged, not
 * wrapped in MfaRemovalError.
 */
package com.telmedor.foundation.mfamanagement.domain

import com.telmedor.foundation.mfamanagement.model.MfaManagementRepository
import com.telmedor.foundation.mfamanagement.model.toDomain
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetEnrolledFactorsUseCaseImpl @Inject constructor(
    private val repository: MfaManagementRepository,
) : GetEnrolledFactorsUseCase {
    override suspend operator fun invoke(): Result<EnrolledFactors> {
        val result = repository.getEnrolledFactors().mapCatching { it.toDomain() }
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) throw throwable
            Log.notifyException(throwable, Log.Severity.ERROR, "Failed to fetch enrolled MFA factors")
        }
        return result
    }

    companion object {
        private const val TAG = "GetEnrolledFactorsUseCaseImpl"
    }
}
