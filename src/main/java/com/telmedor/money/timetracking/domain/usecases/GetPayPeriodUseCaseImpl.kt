/*
 * Formats the pay period's start and end as "yyyy-MM-dd", asks the repository for that range, and
 * turns the first emitted resource into a Result. Success payloads become PayPeriodData through
 * toPayPeriodData. A missing payload, a missing error, or a date that fails to format all end as a
 * TimeTrackingError with the shared message.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.PayPeriodData
import com.telmedor.money.timetracking.domain.models.toPayPeriodData
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetPayPeriodUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository
) : GetPayPeriodUseCase {
    override suspend fun invoke(
        trackerId: String,
        payPeriod: PayPeriod,
        isContractor: Boolean
    ): Result<PayPeriodData> {
        val startDate = payPeriod.payPeriodStart.format("yyyy-MM-dd")
        val endDate = payPeriod.payPeriodEnd.format("yyyy-MM-dd")
        // If either format call returns null, the repository is never called and control falls
        // through to the generic failure below.
        if (startDate != null && endDate != null) {
            // Only the first emission is used: first suspends until one arrives and throws if the
            // flow completes without emitting.
            return repo.requestPayPeriodInfo(trackerId, startDate, endDate).map { resource ->
                when (resource) {
                    is SuccessResource -> {
                        // A null payload, or a null result from the mapping, goes to the elvis
                        // branch and becomes a failure, not a success.
                        resource.payload?.toPayPeriodData(payPeriod, trackerId, isContractor)?.let {
                            Result.success(it)
                        } ?: Result.failure(
                            TimeTrackingError(UNKNOWN_ERROR)
                        )
                    }

                    is ErrorResource -> {
                        // An ErrorResource with no error of its own still fails, using the generic
                        // message.
                        Result.failure(
                            resource.error ?: TimeTrackingError(UNKNOWN_ERROR)
                        )
                    }
                }
            }.first()
        }
        return Result.failure(
            TimeTrackingError(UNKNOWN_ERROR)
        )
    }

    private companion object {
        const val UNKNOWN_ERROR = "Something went wrong when fetching pay period info."
    }
}
