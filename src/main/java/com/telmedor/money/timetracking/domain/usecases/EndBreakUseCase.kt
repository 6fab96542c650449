/*
 * Declares ending a break on a tracker at a given time, returning the updated shift.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import org.joda.time.DateTime

interface EndBreakUseCase {
    suspend operator fun invoke(
        trackerId: String,
        breakUuid: String,
        endTime: DateTime
    ): Result<ShiftInfoUI>
}
