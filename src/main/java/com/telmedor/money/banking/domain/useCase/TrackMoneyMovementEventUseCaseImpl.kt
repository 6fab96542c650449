/*
 * Implements money-movement tracking by forwarding each call unchanged to the injected tracking
 * repository and returning its Result.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.MoneyMovementEventTrackingRepository
import com.telmedor.money.banking.data.TrackingMutationResult
import com.telmedor.money.data.service.type.MoneyMovementAccountType
import com.telmedor.money.data.service.type.MoneyMovementEventType
import javax.inject.Inject

class TrackMoneyMovementEventUseCaseImpl @Inject constructor(
    private val repo: MoneyMovementEventTrackingRepository
) : TrackMoneyMovementEventUseCase {

    /**
     * The null defaults for the account types come from the interface, because an override cannot
     * redeclare them; they apply even when called on this class.
     */
    override suspend operator fun invoke(
        eventType: MoneyMovementEventType,
        sourceAccountType: MoneyMovementAccountType?,
        destinationAccountType: MoneyMovementAccountType?
    ): Result<TrackingMutationResult> {
        // No mapping or error handling happens here, so any failure reaches the caller as the
        // repository reports it.
        return repo.track(eventType, sourceAccountType, destinationAccountType)
    }
}
