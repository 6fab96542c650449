/*
 * Declares how a spending-account event is tracked, returning the mutation outcome as a Result.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.data.service.type.SpendingAccountEvent

interface SpendingAccountEventTrackingRepository {
    suspend fun track(eventType: SpendingAccountEvent): Result<TrackingMutationResult>
}
