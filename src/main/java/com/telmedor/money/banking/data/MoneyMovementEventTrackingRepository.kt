/*
 * Declares a single suspend call that records a money movement event with optional source and
 * destination account types.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.data.service.type.MoneyMovementAccountType
import com.telmedor.money.data.service.type.MoneyMovementEventType

/**
 * Repository for tracking money movement events.
 */
interface MoneyMovementEventTrackingRepository {
    /**
     * Both account types default to null, so callers may omit them.
     */
    suspend fun track(
        eventType: MoneyMovementEventType,
        sourceAccountType: MoneyMovementAccountType? = null,
        destinationAccountType: MoneyMovementAccountType? = null
    ): Result<TrackingMutationResult>
}
