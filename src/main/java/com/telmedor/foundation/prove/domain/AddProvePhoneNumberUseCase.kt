package com.telmedor.foundation.prove.domain

/**
 * Adds the user's phone number to the Prove account.
 */
interface AddProvePhoneNumberUseCase {
  /**
   * Takes no input, and success carries no value, only completion.
   */
  suspend operator fun invoke(): Result<Unit>
}
