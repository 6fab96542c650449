package com.telmedor.foundation.prove.domain

/**
 * Verifies a user-submitted phone-verification OTP. Validates the shape (exactly 6 digits) before
 * delegating to the repository.
 */
interface VerifyProveOTPUseCase {
  /**
   * A malformed code fails with ProveValidationError without reaching the repository.
   */
  suspend operator fun invoke(code: String): Result<Unit>
}
