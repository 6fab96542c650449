package com.telmedor.foundation.prove.domain

/**
 * Starts Prove phone verification for the given phone number.
 */
interface InitProvePhoneVerificationUseCase {
  /**
   * Formatted input is accepted because the implementation strips non-digit characters.
   */
  suspend operator fun invoke(phoneNumber: String): Result<Unit>
}
