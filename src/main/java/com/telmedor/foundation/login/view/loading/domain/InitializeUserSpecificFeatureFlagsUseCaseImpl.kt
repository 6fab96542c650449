package com.telmedor.foundation.login.view.loading.domain

import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * Implementation of [InitializeUserSpecificFeatureFlagsUseCase] that loads user-specific feature flags.
 *
 * This use case loads user-specific feature flags.
 * It will retry once on failure before giving up.
 *
 * @property featureFlagsService Service for managing feature flags
 */
class InitializeUserSpecificFeatureFlagsUseCaseImpl @Inject constructor(
    private val featureFlagsService: FeatureFlagsService
) : InitializeUserSpecificFeatureFlagsUseCase {

  companion object {
    private const val TAG = "InitializeUserSpecificFeatureFlagsUseCase"
  }

  override suspend fun invoke(): Result<Unit> {
    // Two attempts at most; the second attempt's Result is what the caller sees. Failing twice
    // produces three warnings: one per attempt plus the retry notice.
    return loadFlags().fold(
        onSuccess = { Result.success(Unit) },
        onFailure = { error ->
          Log.notifyException(
              error, Log.Severity.WARNING, "First attempt failed, retrying once..."
          )
          loadFlags()
        }
    )
  }

  private suspend fun loadFlags(): Result<Unit> {
    return runCatching {
      // Initialize and load user-specific flags
      featureFlagsService.loadUserSpecificFeatureFlagsWithResult().getOrThrow()
      Unit
    }.onFailure { error ->
      Log.notifyException(
          error, Log.Severity.WARNING, "Failed to initialize or load User feature flags"
      )
    }
  }
}
