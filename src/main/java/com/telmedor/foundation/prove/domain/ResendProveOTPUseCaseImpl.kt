/*
 * Requests a new OTP through the repository and reports only success or failure, with no input
 * checks.
 */
package com.telmedor.foundation.prove.domain

import com.telmedor.foundation.prove.model.ProveRepository
import javax.inject.Inject

class ResendProveOTPUseCaseImpl @Inject constructor(
  private val repository: ProveRepository,
) : ResendProveOTPUseCase {
  override suspend operator fun invoke(): Result<Unit> = repository.resendOtp().map { }
}
