package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class UpsertSkippedRestBreaksAcknowledgementUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository,
) : UpsertSkippedRestBreaksAcknowledgementUseCase {

    companion object {
        private const val UNKNOWN_ERROR = "Something went wrong when saving the skipped rest breaks."
    }

    override suspend operator fun invoke(voluntarilySkipped: Boolean, date: String, trackerId: String): Result<Boolean> {
        // The first emitted resource decides the result.
        return repo.upsertSkippedRestBreaksAcknowledgement(voluntarilySkipped, date, trackerId).map { resource ->
            if (resource is ErrorResource) {
                Result.failure(resource.error ?: TimeTrackingError(UNKNOWN_ERROR))
            } else {
                Result.success(resource.payload == true)
            }
        }.first()
    }
}
