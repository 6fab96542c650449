/*
 * Loads the most recent shift, break policy and pay period statuses for a tracker and wraps them
 * in one Result. Only the first value the repository flow emits is mapped. A success resource
 * becomes domain models, and any other resource becomes a failure.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.MostRecentShiftData
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toAssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.toPayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetMostRecentShiftUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository,
) : GetMostRecentShiftUseCase {

    /**
     * Suspends until the flow emits once. If the flow completes without emitting, first() throws
     * NoSuchElementException instead of returning a failure.
     */
    override suspend operator fun invoke(trackerId: String, isContractor: Boolean): Result<MostRecentShiftData> =
        repo.mostRecentShiftWithPayPeriods(trackerId, isContractor).map { res ->
            return@map when (res) {
                is SuccessResource -> {
                    // A null payload still yields success, with null shift info and break policy
                    // and an empty pay period list.
                    val data: MostRecentShiftWithPayPeriodsQuery.Data? = res.payload
                    val breakPolicy: AssignedBreakPolicyUI? = data
                        ?.tracker
                        ?.assignedBreakPolicy
                        ?.toAssignedBreakPolicyUI()
                    // Calendar in the device's default time zone and locale, which the shift
                    // mapping receives.
                    val timeZone: Calendar = Calendar.getInstance(Locale.getDefault())
                    val shiftInfo: ShiftInfoUI? = data?.toShiftInfoUI(timeZone)
                    // Edges without usable pay period fields fall back to a default status
                    val payPeriods: List<PayPeriodStatusUI> = data?.tracker?.payPeriods?.run {
                        // Null edges give an empty list. Each null edge keeps its slot as a
                        // default status, so three edges always give three entries.
                        edges?.map { payPeriod ->
                            payPeriod?.node?.payPeriodFields?.toPayPeriodStatusUI() ?: PayPeriodStatusUI()
                        }
                    } ?: listOf()
                    Result.success(MostRecentShiftData(shiftInfo, breakPolicy, payPeriods))
                }

                else -> Result.failure(res.error ?: TimeTrackingError(UNKNOWN_ERROR))
            }
        }.first()

    companion object {
        // Message for the fallback error when a non-success resource carries no error of its own.
        private const val UNKNOWN_ERROR = "Something went wrong when fetching the most recent shift."
    }
}
