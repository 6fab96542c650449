package com.telmedor.retirement.webautologin.domain

/**
 * Mints a one-time web login URL for [returnTo]. Failures are returned in the [Result].
 */
interface MintWebLoginUrlUseCase {
  /**
   * The success value is the URL alone, not the whole token response.
   */
  suspend operator fun invoke(returnTo: String): Result<String>
}
