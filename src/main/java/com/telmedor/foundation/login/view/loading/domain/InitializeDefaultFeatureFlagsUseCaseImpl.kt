package com.telmedor.foundation.login.view.loading.domain

import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * Implementation of [InitializeDefaultFeatureFlagsUseCase] that loads default feature flags.
 *
 * This use case initializes and loads default feature flags.
 * It will retry once on failure before giving up.
 *
 * @property featureFlagsService Service for managing feature flags
 */
class InitializeDefaultFeatureFlagsUseCaseImpl @Inject constructor(
    private val featureFlagsService: FeatureFlagsService
) : InitializeDefaultFeatureFlagsUseCase {

  companion object {
    private const val TAG = "InitializeDefaultFeatureFlagsUseCase"
  }

  override suspend fun invoke(): Result<Unit> {
    // At most two attempts. The retry's Result is returned as is, so a double failure yields the
    // second error, not the first, and logs three warnings.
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
      // Initialize and load default flags
      featureFlagsService.loadDefaultFeatureFlagsWithResult().getOrThrow()
      Unit
    }.onFailure { error ->
      Log.notifyException(
          error, Log.Severity.WARNING, "Failed to initialize or load feature flags"
      )
    }
  }
}
