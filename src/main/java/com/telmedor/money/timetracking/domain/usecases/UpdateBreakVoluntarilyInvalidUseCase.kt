/*
 * Sets a break's voluntarily-invalid flag, reporting only success or failure.
 */
package com.telmedor.money.timetracking.domain.usecases

interface UpdateBreakVoluntarilyInvalidUseCase {
  suspend operator fun invoke(
    breakUuid: String,
    voluntarilyInvalid: Boolean,
  ): Result<Unit>
}
