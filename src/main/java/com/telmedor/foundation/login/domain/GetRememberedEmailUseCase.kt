package com.telmedor.foundation.login.domain

/** Retrieve remembered email from LoginRepo store */
interface GetRememberedEmailUseCase {
  /**
   * Null when "remember email" is off or no email is stored.
   */
  suspend operator fun invoke(): Result<String?>
}
