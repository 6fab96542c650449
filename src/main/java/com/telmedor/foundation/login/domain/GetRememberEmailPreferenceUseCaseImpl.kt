/*
 * Reads the remember-email preference from the login preferences repository and passes its value
 * through. Any failure is logged as an error and returned as a failed Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

internal class GetRememberEmailPreferenceUseCaseImpl @Inject constructor(
  private val loginPreferencesRepository: LoginPreferencesRepository,
) : GetRememberEmailPreferenceUseCase {

  override suspend operator fun invoke(): Result<Boolean> {
    return try {
      // getOrThrow rethrows a repository failure so that the catch below logs it before wrapping
      // it again.
      Result.success(loginPreferencesRepository.rememberEmail().getOrThrow())
    } catch (t: Throwable) {
      Log.notifyException(t, Log.Severity.ERROR, "Something went wrong fetching \"remember email\" preference")
      return Result.failure(t)
    }
  }

  companion object {
    private const val TAG = "GetRememberEmailPreferenceUseCaseImpl"
  }
}
