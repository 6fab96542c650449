package com.telmedor.foundation.login.domain

/** Retrieve whether "remember email" is enabled */
interface GetRememberEmailPreferenceUseCase {
  /**
   * A failure carries the repository's error; a success carries the stored flag.
   */
  suspend operator fun invoke(): Result<Boolean>
}
