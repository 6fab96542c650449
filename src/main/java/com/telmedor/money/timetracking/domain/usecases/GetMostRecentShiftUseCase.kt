/*
 * Contract for fetching the tracker's most recent shift, given the contractor flag.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.MostRecentShiftData

interface GetMostRecentShiftUseCase {
    suspend operator fun invoke(trackerId: String, isContractor: Boolean): Result<MostRecentShiftData>
}
