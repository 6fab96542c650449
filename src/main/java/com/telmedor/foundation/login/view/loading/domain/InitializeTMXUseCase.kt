package com.telmedor.foundation.login.view.loading.domain

/**
 * use case to initialize TMX session
 */
fun interface InitializeTMXUseCase {
  /**
   * Failure comes back as a Result; the implementation logs it first.
   */
  suspend operator fun invoke(): Result<Unit>
}
