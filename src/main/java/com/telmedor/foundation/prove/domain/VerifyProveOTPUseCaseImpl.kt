/*
 * Checks that an OTP is exactly six digits before asking the repository to verify it, so malformed
 * codes never reach the repository.
 */
package com.telmedor.foundation.prove.domain

import com.telmedor.foundation.prove.model.ProveRepository
import javax.inject.Inject

class VerifyProveOTPUseCaseImpl @Inject constructor(
  private val repository: ProveRepository,
) : VerifyProveOTPUseCase {
  override suspend operator fun invoke(code: String): Result<Unit> {
    if (!isValidOtpShape(code)) {
      return Result.failure(ProveValidationError("OTP code must be exactly $OTP_LENGTH digits"))
    }
    return repository.verifyOtp(code)
  }

  /**
   * Both "12345a" and "1234567" fail, and since nothing is trimmed, a trailing space fails too.
   */
  private fun isValidOtpShape(code: String): Boolean = code.length == OTP_LENGTH && code.all(Char::isDigit)

  companion object {
    /** Length of a phone-verification OTP. */
    private const val OTP_LENGTH = 6
  }
}
