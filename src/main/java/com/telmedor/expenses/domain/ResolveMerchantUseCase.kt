package com.telmedor.expenses.domain

/**
 * Flag-gated wrapper around
 * [com.telmedor.expenses.model.MerchantRepository.resolveMerchant].
 *
 * Returns [ResolvedMerchant.NotPresent] (successfully) when the merchants flag
 * is off, the raw merchant string is null or blank, or resolution yields no match.
 */
interface ResolveMerchantUseCase {
    /**
     * A null or blank rawName never reaches the repository; it yields NotPresent.
     */
    suspend operator fun invoke(rawName: String?): Result<ResolvedMerchant>
}
