/*
 * Contract for starting a break under a given break rule at a start time, returning shift info as
 * a Result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

import org.joda.time.DateTime

interface StartBreakUseCase {
    suspend operator fun invoke(trackerId: String, breakRuleUuid: String, startTime: DateTime): Result<ShiftInfoUI>
}
