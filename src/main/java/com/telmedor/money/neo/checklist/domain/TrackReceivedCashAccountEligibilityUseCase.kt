package com.telmedor.money.neo.checklist.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.data.TrackingMutationData
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus

/**
 * This use case is responsible for tracking the status of the received cash account eligibility.
 */
interface TrackReceivedCashAccountEligibilityUseCase {
    /**
     * Returns a RepoResult rather than the Result used by the other use cases in this package.
     */
    suspend operator fun invoke(
        status: ConsumerBankingCustomerOnboardingStatus,
    ): RepoResult<TrackingMutationData>
}
