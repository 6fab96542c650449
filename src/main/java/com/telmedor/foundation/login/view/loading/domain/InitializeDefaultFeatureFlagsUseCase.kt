package com.telmedor.foundation.login.view.loading.domain

/**
 * use case to initialize default feature flags
 */
fun interface InitializeDefaultFeatureFlagsUseCase {
  /**
   * Failure is reported through the returned Result, so callers check it rather than catching.
   */
  suspend operator fun invoke(): Result<Unit>
}
