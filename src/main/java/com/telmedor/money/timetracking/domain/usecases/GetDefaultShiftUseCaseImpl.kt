/*
 * Builds an empty shift for the requested date and attaches the break policy whose effective range
 * covers that date. It takes the first emission of the repository's assigned break policies for
 * the pay period and maps them to UI models. A failed load leaves the policy list empty and passes
 * the error through as policyLoadError instead of failing the result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.GetDefaultShiftData
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.money.timetracking.domain.models.toAssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.toClockDate
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import kotlinx.coroutines.flow.first
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

internal class GetDefaultShiftUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository
) : GetDefaultShiftUseCase {
    override suspend fun invoke(trackerId: String, payPeriod: PayPeriod, date: Date): Result<GetDefaultShiftData> {
        // Create Calendar Date
        val calDate = Calendar.getInstance(Locale.getDefault())
        // The calendar carries the requested date only so it can become the shift's clock date
        // below.
        calDate.time = date
        // Fetch the break policies assigned to the tracker for this pay period
        val assignedPolicies = repo.requestAssignedBreakPoliciesOnly(trackerId, payPeriod.payPeriodStart, payPeriod.payPeriodEnd)
            .first()
        // Stays null unless the repository returned an ErrorResource.
        val policiesError = (assignedPolicies as? ErrorResource)?.error
        val policies = if (assignedPolicies is ErrorResource) {
            // With no policies, the banner lookup below finds nothing.
            listOf()
        } else {
            // A missing payload, tracker or policy list falls back to an empty list through
            // orEmpty.
            val data = assignedPolicies.payload?.tracker
                ?.assignedBreakPolicies
                ?.map { policy -> policy.toAssignedBreakPolicyUI() }
                .orEmpty()
            data
        }
        // Check if we have to show a break policy banner for this shift
        val policyBanner = policies.firstOrNull {
            // A policy with no end date counts as running until today. Starting 1 Jan with today
            // 10 Mar, a 5 Mar shift matches but a 12 Mar one does not.
            val effectiveEnd = it.effectiveEnd ?: LocalDate.now()
            // Both bounds are inclusive, and the first matching policy in list order wins.
            LocalDate(date) >= it.effectiveStart &&
                LocalDate(date) <= effectiveEnd
        }
        // The shift starts blank, with fresh clock-in and clock-out times, an empty note and no
        // breaks.
        val shiftInfo = ShiftInfoUI(
            clockDate = calDate.toClockDate(),
            clockIn = ClockTime.create(),
            clockOut = ClockTime.create(),
            note = ShiftNote("", ""),
            breaks = emptyList(),
        )
        // This returns success even after a failed policy load, because the error travels in
        // policyLoadError.
        return Result.success(
            GetDefaultShiftData(
                currentShift = shiftInfo,
                assignedBreakPolicy = policyBanner,
                policyLoadError = policiesError
            )
        )
    }
}
