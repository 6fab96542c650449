/*
 * Declares a suspending clock-out operation that reports only success or failure, as Result<Unit>.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ClockingEventInput

interface ClockOutUseCase {
    suspend operator fun invoke(input: ClockingEventInput): Result<Unit>
}
