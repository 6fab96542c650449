/*
 * Declares the suspending phone verification operations; each one wraps its outcome, success or
 * failure, in a Result.
 */
package com.telmedor.foundation.prove.model

interface ProveRepository {
  suspend fun initPhoneVerification(phoneNumber: String): Result<Boolean>

  suspend fun verifyOtp(code: String): Result<Unit>

  suspend fun addPhoneNumber(): Result<Boolean>

  suspend fun resendOtp(): Result<Boolean>
}
