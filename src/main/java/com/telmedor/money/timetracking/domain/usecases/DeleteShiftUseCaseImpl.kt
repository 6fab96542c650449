/*
 * Deletes one shift through the repository and turns the first resource it emits into a Result: an
 * error resource becomes a failure, and anything else becomes a success flag.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class DeleteShiftUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository,
) : DeleteShiftUseCase {

    companion object {
        private const val UNKNOWN_ERROR = "Something went wrong when deleting a shift."
    }

    override suspend operator fun invoke(shiftId: String, date: String): Result<Boolean> {
        // first() suspends until the flow emits once and ignores any later emissions; an empty
        // flow makes it throw NoSuchElementException.
        return repo.deleteShift(shiftId = shiftId, date = date).map { resource ->
            if (resource is ErrorResource) {
                Result.failure(
                    resource.error ?: TimeTrackingError(
                        UNKNOWN_ERROR
                    )
                )
            } else {
                // A null or false payload still counts as success(false); only a payload of true
                // gives success(true).
                Result.success(resource.payload == true)
            }
        }.first()
    }
}
