/*
 * Reduces the repository's token response to its URL string, keeping failures in the Result.
 */
package com.telmedor.retirement.webautologin.domain

import com.telmedor.retirement.webautologin.model.WebHandoffRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Mints a web login URL via [WebHandoffRepository.mintWebLoginUrl] and rejects a blank one.
 */
class MintWebLoginUrlUseCaseImpl @Inject constructor(
  private val repository: WebHandoffRepository,
) : MintWebLoginUrlUseCase {

  /**
   * A blank url becomes a failed Result through mapCatching; cancellation is rethrown so the
   * coroutine still stops.
   */
  override suspend fun invoke(returnTo: String): Result<String> =
    repository.mintWebLoginUrl(returnTo).mapCatching { token ->
      token.url.ifBlank { throw IllegalArgumentException("Blank web-login url") }
    }.onFailure { if (it is CancellationException) throw it }
}
