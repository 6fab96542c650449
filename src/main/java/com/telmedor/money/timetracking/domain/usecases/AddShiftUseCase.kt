/*
 * Declares the single suspending entry point that adds a shift for a tracker, using company break
 * policies to resolve break pay.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

interface AddShiftUseCase {
  suspend operator fun invoke(
    trackerId: String,
    shift: ShiftInfoUI,
    companyBreakPolicies: List<CompanyBreakPolicy>,
  ): Result<Unit>
}
