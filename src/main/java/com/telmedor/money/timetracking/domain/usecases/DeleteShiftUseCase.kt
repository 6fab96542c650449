/*
 * Declares a suspending shift deletion by shift id and date, returning Result<Boolean>.
 */
package com.telmedor.money.timetracking.domain.usecases

interface DeleteShiftUseCase {
    suspend operator fun invoke(shiftId: String, date: String): Result<Boolean>
}
