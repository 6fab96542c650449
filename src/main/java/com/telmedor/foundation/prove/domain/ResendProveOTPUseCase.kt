package com.telmedor.foundation.prove.domain

/** Resends a phone-verification OTP. */
interface ResendProveOTPUseCase {
  /**
   * Takes no input, and the result only reports whether the resend succeeded.
   */
  suspend operator fun invoke(): Result<Unit>
}
