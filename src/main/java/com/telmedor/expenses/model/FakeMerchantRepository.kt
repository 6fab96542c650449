/*
 * Answers merchant searches from a fixed in-memory list by case-insensitive substring match.
 * Resolve and recent lookups always succeed with an empty list.
 */
package com.telmedor.expenses.model

import javax.inject.Inject

class FakeMerchantRepository @Inject constructor() : MerchantRepository {

    private val canonicalMerchants = listOf(
        Merchant("m-1", "Amazon"),
        Merchant("m-2", "Apple"),
        Merchant("m-3", "Home Depot"),
        Merchant("m-4", "HomeGoods"),
        Merchant("m-5", "Google"),
        Merchant("m-6", "Lowes"),
        Merchant("m-7", "Starbucks"),
        Merchant("m-8", "Target"),
        Merchant("m-9", "Uber"),
        Merchant("m-10", "Walmart"),
    )

    /**
     * For example, the query "home" matches Home Depot and HomeGoods but not Amazon.
     */
    override suspend fun searchMerchants(query: String): Result<List<Merchant>> {
        // Any exception thrown while filtering is returned as a failed Result instead of being
        // rethrown.
        return try {
            Result.success(
                canonicalMerchants.filter { merchant ->
                    merchant.name.contains(query, ignoreCase = true)
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun resolveMerchant(name: String): Result<List<Merchant>> {
        return Result.success(emptyList())
    }

    override suspend fun getRecentMerchants(): Result<List<Merchant>> {
        return Result.success(emptyList())
    }
}
