/*
 * Loads one shift by id for a pay period and builds a GetShiftData for the shift clocked on a
 * given ISO date. The first repository emission becomes mapped shifts, break policies and that
 * date's break summary. The matching shift is then chosen, and the policy covering its clock-in
 * day is attached. A repository error, a missing payload or no matching shift each end as a
 * Result.failure.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.GetShiftData
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.toAssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.toBreakSummary
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import org.joda.time.DateTime
import org.joda.time.LocalDate

class GetShiftUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository,
) : GetShiftUseCase {

    override suspend operator fun invoke(
        trackerId: String,
        shiftId: String,
        date: String,
        payPeriod: PayPeriod,
    ): Result<GetShiftData> {
        // Only the first resource emitted is used, and first() suspends until one arrives; later
        // emissions are ignored.
        return repo
            .requestShifts(
                listOf(shiftId),
                trackerId,
                payPeriod.payPeriodStart,
                payPeriod.payPeriodEnd,
            )
            .first()
            .let { shiftRes ->
                when (shiftRes) {
                    is ErrorResource -> {
                        // This returns from invoke itself through the inline let, so the later
                        // step never sees an error resource; a null error falls back to the
                        // generic message.
                        return Result.failure(
                            shiftRes.error
                                ?: TimeTrackingError(UNKNOWN_ERROR),
                        )
                    }

                    else -> {
                        // Any resource that isn't an error counts as success; a null payload
                        // yields null here, which becomes the generic failure below.
                        shiftRes
                            .payload.let { data ->
                                data?.let { payload ->
                                    val shifts = payload.tracker?.shifts?.map {
                                        it.toShiftInfoUI()
                                    }
                                    val assignedPolicies = payload.tracker?.assignedBreakPolicies?.map {
                                        it.toAssignedBreakPolicyUI()
                                    }
                                    // The break summary comes from the grouped day whose date
                                    // string exactly equals the requested date, and is null when
                                    // none matches.
                                    val breakSummary = payload.tracker?.groupedShiftsWithTotals?.find {
                                        it.date == date
                                    }?.breakSummary?.let {
                                        it.toBreakSummary()
                                    }
                                    Triple(shifts, assignedPolicies, breakSummary)
                                }
                            }
                    }
                }
            }.let { data ->
                if (data == null) {
                    return Result.failure(
                        TimeTrackingError(UNKNOWN_ERROR),
                    )
                } else {
                    val (allShifts, assignedPolicies, breakSummary) = data
                    // A missing shift list is treated as empty, so it ends in the no-shift
                    // failure.
                    val safeShifts = allShifts.orEmpty()
                    val currentShift = if (date != null) {
                        safeShifts.find { it.clockDate.toIsoDate() == date }
                    } else {
                        safeShifts.firstOrNull()
                    }
                    // Fails with NO_SHIFT_ERROR when no shift's clock date matches, even if shifts
                    // were returned.
                    val safeCurrentShift = currentShift
                        ?: return Result.failure(TimeTrackingError(NO_SHIFT_ERROR))

                    // Null when the tracker has no policy list or no policy covers the clock-in
                    // day.
                    val currentPolicy = assignedPolicies
                        ?.getPolicyAssignedDuringShift(safeCurrentShift.clockInTimestamp())

                    return Result.success(
                        GetShiftData(
                            currentShift = safeCurrentShift,
                            shifts = safeShifts,
                            assignedBreakPolicy = currentPolicy,
                            breakSummary = breakSummary,
                        ),
                    )
                }
            }
    }

    /**
     * Returns the first policy, in list order, whose effective range contains the shift's clock-in
     * calendar day, and null for an empty timestamp. The range is inclusive at both ends, and a
     * policy with no end runs through today. So an open-ended policy starting on the 1st matches a
     * clock-in on the 1st.
     */
    private fun List<AssignedBreakPolicyUI>.getPolicyAssignedDuringShift(shiftClockInTimestamp: String): AssignedBreakPolicyUI? {
        if (shiftClockInTimestamp.isEmpty()) {
            return null
        }
        val shiftClockInDate = DateTime.parse(shiftClockInTimestamp).toLocalDate()
        return this.find { policy ->
            val endDate = policy.effectiveEnd ?: LocalDate.now()
            (policy.effectiveStart..endDate).contains(shiftClockInDate)
        }
    }

    companion object {
        private const val NO_SHIFT_ERROR = "Unable to determine current shift for given date."
        private const val UNKNOWN_ERROR = "Something went wrong when loading the shift."
    }
}
