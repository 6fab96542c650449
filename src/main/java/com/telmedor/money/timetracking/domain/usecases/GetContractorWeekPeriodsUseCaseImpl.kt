/*
 * Requests a tracker's pay periods from the repository and reads the contractor week periods from
 * the first emitted resource, converting each one with ContractorWeek.from. Error resources pass
 * their own error through, or a TimeTrackingError with a fixed message when none is attached.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ContractorWeek
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetContractorWeekPeriodsUseCaseImpl @Inject constructor(
  private val repo: TimeTrackingRepository
) : GetContractorWeekPeriodsUseCase {
  override suspend fun invoke(trackerId: String): Result<List<ContractorWeek>> {
    return repo.requestPayPeriodsForTracker(trackerId, true).map { resource ->
      when (resource) {
        is ErrorResource -> Result.failure(
          resource.error ?: TimeTrackingError(UNKNOWN_ERROR)
        )
        is SuccessResource -> {
          val weeks = resource.payload?.tracker?.contractorWeekPeriods
          // A null payload, tracker or week list gives the fallback failure, while an empty list
          // succeeds with no weeks.
          weeks?.run {
            Result.success(weeks.map { ContractorWeek.from(it) })
          } ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
        }
      }
    }.first()
  }

  companion object {
    private const val UNKNOWN_ERROR = "Something went wrong when fetching contractor week periods."
  }
}
