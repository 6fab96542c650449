package com.telmedor.payrolladmin.onboarding.domain

/**
 * Use case for clearing cached slug data.
 */
interface ResetSlugDataUseCase {
    /**
     * Runs synchronously and returns nothing.
     */
    operator fun invoke()
}
