package com.telmedor.foundation.login.view.loading.domain

/**
 * use case to initialize user-specific feature flags
 */
fun interface InitializeUserSpecificFeatureFlagsUseCase {
  /**
   * Failure is carried in the Result; callers check it rather than catching.
   */
  suspend operator fun invoke(): Result<Unit>
}
