/*
 * Declares merchant search by query text, returning the matching merchants or a failure as a
 * Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Merchant

/**
 * Pass-through wrapper around
 * [com.telmedor.expenses.model.MerchantRepository.searchMerchants].
 */
interface SearchMerchantsUseCase {
    suspend operator fun invoke(query: String): Result<List<Merchant>>
}
