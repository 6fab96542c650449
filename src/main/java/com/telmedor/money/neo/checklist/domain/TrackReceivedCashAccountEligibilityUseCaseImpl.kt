/*
 * Forwards an onboarding status to the tracking repository, wrapped in a
 * TrackReceivedCashAccountEligibilityInput. It keeps no state.
 */
package com.telmedor.money.neo.checklist.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.data.ReceivedCashAccountEligibilityTrackingRepository
import com.telmedor.money.banking.data.TrackingMutationData
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityInput

class TrackReceivedCashAccountEligibilityUseCaseImpl(
    private val repo: ReceivedCashAccountEligibilityTrackingRepository
) : TrackReceivedCashAccountEligibilityUseCase {
    override suspend fun invoke(status: ConsumerBankingCustomerOnboardingStatus): RepoResult<TrackingMutationData> {
        // The repository's RepoResult is returned as is, so callers see its failures directly.
        // Nothing here catches, maps or retries them.
        return repo.trackReceivedCashAccountEligibility(TrackReceivedCashAccountEligibilityInput(status))
    }
}
