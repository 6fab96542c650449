/*
 * Fetches a tracker's pay periods from the repository, keeps only the first resource the flow
 * emits, and turns it into a Result of pay period status items, newest start first. A success with
 * missing data, or an error without an exception, becomes a TimeTrackingError with a fixed
 * message.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.toPayPeriodStatusUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class GetPayPeriodListUseCaseImpl @Inject constructor(
    private val repository: TimeTrackingRepository
) : GetPayPeriodListUseCase {

    override suspend operator fun invoke(trackerId: String): Result<List<PayPeriodStatusUI>> {
        // first() suspends until one emission arrives, then stops collecting; an empty flow throws
        // NoSuchElementException instead of returning a failure.
        return repository.requestPayPeriodsForTracker(trackerId, false)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> {
                        val nodes = resource.payload?.tracker?.payPeriods?.nodes
                        if (nodes != null) {
                            // Null nodes and nodes without payPeriodFields are dropped, so an
                            // empty or all-null list still succeeds with an empty list.
                            val list = nodes.mapNotNull {
                                it?.payPeriodFields?.toPayPeriodStatusUI()
                            }.sortedByDescending { it.payPeriod.payPeriodStart }
                            Result.success(list)
                        } else {
                            // Reached when payload, tracker, payPeriods or nodes is null.
                            Result.failure(TimeTrackingError(UNKNOWN_ERROR))
                        }
                    }

                    is ErrorResource -> Result.failure(
                        resource.error ?: TimeTrackingError(UNKNOWN_ERROR)
                    )
                }
            }.first()
    }

    companion object {
        private const val UNKNOWN_ERROR = "Something went wrong when fetching pay period list."
    }
}
