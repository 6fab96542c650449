/*
 * Declares one suspend call that reports received-cash account eligibility and returns a
 * RepoResult of TrackingMutationData.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityInput

interface ReceivedCashAccountEligibilityTrackingRepository {
    suspend fun trackReceivedCashAccountEligibility(
        input: TrackReceivedCashAccountEligibilityInput
    ): RepoResult<TrackingMutationData>
}
