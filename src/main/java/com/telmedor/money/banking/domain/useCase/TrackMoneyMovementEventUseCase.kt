/*
 * Defines the suspendable contract for recording a money-movement event and reporting the outcome
 * as a Result.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.TrackingMutationResult
import com.telmedor.money.data.service.type.MoneyMovementAccountType
import com.telmedor.money.data.service.type.MoneyMovementEventType

interface TrackMoneyMovementEventUseCase {
    /**
     * Both account types default to null, so callers may pass only the event type.
     */
    suspend operator fun invoke(
        eventType: MoneyMovementEventType,
        sourceAccountType: MoneyMovementAccountType? = null,
        destinationAccountType: MoneyMovementAccountType? = null
    ): Result<TrackingMutationResult>
}
