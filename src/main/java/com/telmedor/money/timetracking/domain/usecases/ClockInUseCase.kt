/*
 * Declares clocking in from a ClockingEventInput, yielding the resulting shift as ShiftInfoUI
 * inside a Result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

interface ClockInUseCase {
  suspend operator fun invoke(input: ClockingEventInput): Result<ShiftInfoUI>
}
