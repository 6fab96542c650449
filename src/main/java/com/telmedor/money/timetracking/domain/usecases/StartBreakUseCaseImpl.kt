/*
 * Starts a break through the repository and turns the first resource its flow emits into a Result
 * holding the updated shift mapped for the UI; any later emissions are never collected.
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

class StartBreakUseCaseImpl @Inject constructor(
  private val repo: TimeTrackingRepository,
) : StartBreakUseCase {
  /**
   * A null anywhere in payload, startShiftBreak or updatedShift ends in failure with the fallback
   * message, so a success always carries shift info.
   */
  override suspend fun invoke(
    trackerId: String,
    breakRuleUuid: String,
    startTime: DateTime,
  ): Result<ShiftInfoUI> = repo.startBreak(
    trackerId = trackerId,
    breakRuleUuid = breakRuleUuid,
    startTime = startTime,
  )
    .map { resource ->
      when (resource) {
        is ErrorResource ->
          Result.failure(resource.error ?: TimeTrackingError(UNKNOWN_ERROR))

        else -> resource.payload?.startShiftBreak
          ?.updatedShift
          ?.toShiftInfoUI()
          ?.let { shiftInfo -> Result.success(shiftInfo) }
          ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
      }
    }
    .first()

  companion object {
    // Used both when an ErrorResource has no error of its own and when the payload lacks an
    // updated shift.
    private const val UNKNOWN_ERROR = "Something went wrong when starting break."
  }
}
