/*
 * Returns the email to prefill when remember-email is on. The email comes from the stored user
 * account, or else from the stored credentials. It is null when the preference is off, and any
 * repository failure is logged and returned as a failed Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

internal class GetRememberedEmailUseCaseImpl @Inject constructor(
  private val loginPreferencesRepository: LoginPreferencesRepository,
) : GetRememberedEmailUseCase {

  override suspend operator fun invoke(): Result<String?> {
    return try {
      if (loginPreferencesRepository.rememberEmail().getOrThrow()) {
        // The account email wins and the first element of the credentials pair is the fallback. If
        // both are null, the result is a success holding null.
        val email = loginPreferencesRepository.userAccount().getOrThrow()?.email
          ?: loginPreferencesRepository.userCredentials().getOrThrow()?.first
        Result.success(email)
      } else {
        // When the preference is off, the result is a success with null, not a failure.
        Result.success(null)
      }
    } catch (t: Throwable) {
      Log.notifyException(t, Log.Severity.ERROR, "Something went wrong persisting \"remember email\" preference")
      return Result.failure(t)
    }
  }

  companion object {
    private const val TAG = "PersistCredentialsUseCaseImpl"
  }
}
