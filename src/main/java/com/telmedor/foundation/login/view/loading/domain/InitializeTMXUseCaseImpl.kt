package com.telmedor.foundation.login.view.loading.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.tmx.ThreatMetrixSessionController
import javax.inject.Inject

/**
 * Implementation of [InitializeTMXUseCase] that profiles TMX session.
 *
 * This use case initializes and profiles the TMX (ThreatMetrix) session.
 *
 * @property tmxSessionController Controller for ThreatMetrix operations
 */
class InitializeTMXUseCaseImpl @Inject constructor(
    private val tmxSessionController: ThreatMetrixSessionController
) : InitializeTMXUseCase {

  companion object {
    private const val TAG = "InitializeTMXUseCase"
  }

  /**
   * Unlike the feature flag use cases, this makes one attempt with no retry and logs at ERROR.
   * Only Exception is caught; Error subclasses still propagate.
   */
  override suspend fun invoke(): Result<Unit> {
    return try {
      tmxSessionController.profile()
      Result.success(Unit)
    } catch (error: Exception) {
      Log.notifyException(error, Log.Severity.ERROR, "Failed to initialize TMX session")
      Result.failure(error)
    }
  }
}
