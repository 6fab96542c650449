/*
 * Defines the contract for fetching product onboarding status as a wrapped repository result.
 */
package com.telmedor.money.product.status.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery

interface GustoProductStatusRepository {
    /**
     * Suspends while the query runs.
     */
    suspend fun getProductOnboardingStatus(): RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data>
}
