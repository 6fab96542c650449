/*
 * Adds the phone number through the repository, reporting only success or failure.
 */
package com.telmedor.foundation.prove.domain

import com.telmedor.foundation.prove.model.ProveRepository
import javax.inject.Inject

class AddProvePhoneNumberUseCaseImpl @Inject constructor(
  private val repository: ProveRepository,
) : AddProvePhoneNumberUseCase {
  /**
   * map { } discards the payload, and a failure passes through unchanged.
   */
  override suspend fun invoke(): Result<Unit> = repository.addPhoneNumber().map { }
}
