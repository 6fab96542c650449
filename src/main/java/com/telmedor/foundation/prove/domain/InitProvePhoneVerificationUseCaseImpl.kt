/*
 * Reduces a phone number to its digits, rejects anything that is not ten digits, then starts
 * verification through the repository.
 */
package com.telmedor.foundation.prove.domain

import com.telmedor.foundation.prove.model.ProveRepository
import javax.inject.Inject

class InitProvePhoneVerificationUseCaseImpl @Inject constructor(
  private val repository: ProveRepository,
) : InitProvePhoneVerificationUseCase {
  override suspend operator fun invoke(phoneNumber: String): Result<Unit> {
    // Strips formatting, so "(555) 123-4567" becomes "5551234567".
    val digitsOnly = phoneNumber.filter { it.isDigit() }
    // A leading country code, as in "+1 555 123 4567", gives 11 digits and is rejected here
    // without a repository call.
    if (digitsOnly.length != PHONE_DIGIT_COUNT) {
      return Result.failure(ProveValidationError("Phone number must be a $PHONE_DIGIT_COUNT-digit US number"))
    }
    return repository.initPhoneVerification(digitsOnly).map { }
  }

  companion object {
    private const val PHONE_DIGIT_COUNT = 10
  }
}
