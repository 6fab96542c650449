/*
 * Fetches one tracker's detailed hours breakdown for a pay period as a Result. The period's start
 * and end dates are formatted as yyyy-MM-dd strings and passed to the repository. Only the first
 * resource the returned flow emits is used: a success with a payload becomes a UI model, and
 * anything else becomes a failure.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.toDetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class GetPayPeriodDetailedHoursBreakdownUseCaseImpl @Inject constructor(
    private val repository: TimeTrackingRepository
) : GetPayPeriodDetailedHoursBreakdownUseCase {

    companion object {
        private const val UNKNOWN_ERROR =
            "Something went wrong when fetching detailed hours breakdown."
    }

    override suspend operator fun invoke(
        trackerId: String,
        payPeriod: PayPeriod
    ): Result<DetailedHoursBreakdownUI> {
        val periodStart = payPeriod.payPeriodStart.format(format = "yyyy-MM-dd")
        val periodEnd = payPeriod.payPeriodEnd.format(format = "yyyy-MM-dd")
        // If either date can't be formatted, this fails before the repository is called.
        if (periodStart == null || periodEnd == null)
            return Result.failure(TimeTrackingError(UNKNOWN_ERROR))
        // The call only resolves when the flow emits, and `first()` drops any later emissions.
        return repository.requestDetailedHoursBreakdown(
            trackerId,
            periodStart,
            periodEnd
        )
            .map { resource ->
                when (resource) {
                    is SuccessResource -> {
                        // A null payload or a null conversion turns a success resource into a
                        // failure.
                        val result = resource.payload?.toDetailedHoursBreakdownUI(payPeriod)
                        if (result != null) {
                            Result.success(result)
                        } else {
                            Result.failure(TimeTrackingError(UNKNOWN_ERROR))
                        }
                    }

                    else -> Result.failure(resource.error ?: TimeTrackingError(UNKNOWN_ERROR))
                }
            }
            .first()
    }

}
