/*
 * Implements spending account event tracking by handing the event straight to the injected
 * repository and returning its Result.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.SpendingAccountEventTrackingRepository
import com.telmedor.money.banking.data.TrackingMutationResult
import com.telmedor.money.data.service.type.SpendingAccountEvent
import javax.inject.Inject

class TrackSpendingAccountEventUseCaseImpl @Inject constructor(
    private val repo: SpendingAccountEventTrackingRepository
) : TrackSpendingAccountEventUseCase {

    /**
     * No default for the event type, so callers must pass it.
     */
    override suspend operator fun invoke(eventType: SpendingAccountEvent): Result<TrackingMutationResult> {
        // The repository alone decides success or failure; this layer adds no mapping or retry.
        return repo.track(eventType)
    }
}
