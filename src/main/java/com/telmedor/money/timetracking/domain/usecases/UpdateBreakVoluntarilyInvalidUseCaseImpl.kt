/*
 * Passes the flag update to the repository and reduces the first resource its flow emits to a
 * Result: an ErrorResource becomes a failure, and anything else counts as success without its
 * payload being read.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UpdateBreakVoluntarilyInvalidUseCaseImpl @Inject constructor(
  private val repo: TimeTrackingRepository,
) : UpdateBreakVoluntarilyInvalidUseCase {
  override suspend fun invoke(
    breakUuid: String,
    voluntarilyInvalid: Boolean,
  ): Result<Unit> = repo.updateBreakVoluntarilyInvalid(breakUuid, voluntarilyInvalid)
    .map { resource ->
      when (resource) {
        is ErrorResource -> Result.failure(resource.error ?: TimeTrackingError(UNKNOWN_ERROR))
        else -> Result.success(Unit)
      }
    }
    .first()

  companion object {
    // Used only when an ErrorResource carries no error of its own.
    private const val UNKNOWN_ERROR = "Something went wrong when updating break status."
  }
}
