/*
 * Declares the contract for editing a shift: it takes tracker and shift ids, the edited shift,
 * company break policies and a break summary, and returns a Result with a success flag.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

internal interface EditShiftUseCase {

    suspend operator fun invoke(
        trackerId: String,
        shiftId: String,
        shift: ShiftInfoUI,
        companyBreakPolicies: List<CompanyBreakPolicy>,
        breakSummary: BreakSummary,
    ): Result<Boolean>
}
