package com.telmedor.expenses.model

import kotlin.Result

/**
 * Domain merchant repository surface. Returns domain [Merchant] models.
 */
public interface MerchantRepository {

    /** Server search by [query]. */
    public suspend fun searchMerchants(query: String): Result<List<Merchant>>

    /** Resolves merchants for [name]. */
    public suspend fun resolveMerchant(name: String): Result<List<Merchant>>

    /** Recent merchants. */
    public suspend fun getRecentMerchants(): Result<List<Merchant>>
}
