/*
 * Fetches predictions from the repository, converts them to the domain model and logs any failure,
 * then returns the Result unchanged.
 */
package com.telmedor.cxsupport.orca

import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.Result

class GetOrcaPredictionsUseCaseImpl @Inject constructor(
    private val repository: OrcaPredictionsRepository,
) : GetOrcaPredictionsUseCase {
    override suspend fun invoke(searchTerm: String?, conversationText: String?): Result<OrcaPredictionsDomain> =
        repository.getOrcaPredictions(searchTerm, conversationText)
            .mapCatching { it.toDomain() }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                Log.notifyException(throwable, Log.Severity.ERROR, "Failed to load ORCA predictions")
            }

    companion object {
        private const val TAG = "GetOrcaPredictionsUseCaseImpl"
    }
}
