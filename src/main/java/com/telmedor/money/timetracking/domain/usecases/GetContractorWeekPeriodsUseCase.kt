/*
 * Contract for loading a tracker's contractor weeks, wrapped in a Result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ContractorWeek

interface GetContractorWeekPeriodsUseCase {
  suspend operator fun invoke(trackerId: String): Result<List<ContractorWeek>>
}
