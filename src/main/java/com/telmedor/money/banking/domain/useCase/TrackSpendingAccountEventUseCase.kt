/*
 * A suspendable contract whose only input is the event, with the outcome of the tracking mutation
 * returned as a Result.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.TrackingMutationResult
import com.telmedor.money.data.service.type.SpendingAccountEvent

/**
 * Records a spending account event.
 */
interface TrackSpendingAccountEventUseCase {
    suspend operator fun invoke(eventType: SpendingAccountEvent): Result<TrackingMutationResult>
}
