/*
 * Ends a break on a tracker through the repository and turns the first resource the repository
 * emits into a Result holding the updated shift as ShiftInfoUI. An error resource keeps its own
 * error; if it has none, or any payload part is missing, a TimeTrackingError with a fixed message
 * is returned.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import org.joda.time.DateTime

class EndBreakUseCaseImpl @Inject constructor(
  private val repo: TimeTrackingRepository
) : EndBreakUseCase {
  override suspend fun invoke(
    trackerId: String,
    breakUuid: String,
    endTime: DateTime
  ): Result<ShiftInfoUI> {
    return repo.endBreak(trackerId, breakUuid, endTime)
      .map { resource ->
        when (resource) {
          is ErrorResource -> Result.failure(resource.error ?: TimeTrackingError(UNKNOWN_ERROR))
          else -> {
            // A null at any step of the chain (payload, endShiftBreak or updatedShift) falls
            // through to the same fallback failure.
            resource.payload?.endShiftBreak?.updatedShift?.toShiftInfoUI()
              ?.let { Result.success(it) }
              ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
          }
        }
      }
      .first()
  }

  companion object {
    private const val UNKNOWN_ERROR = "Something went wrong when ending break."
  }
}
