package com.telmedor.payrolladmin.nux.domain

/**
 * Use case to fetch the ER eligibility.
 */
interface GetErEligibilityUseCase {
    /**
     * A failed fetch arrives as a failed Result, distinct from false.
     */
    suspend operator fun invoke(): Result<Boolean>
}
