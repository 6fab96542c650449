/*
 * Turns a grouped-shifts query result into pay-period display data. Each day group gets its own
 * edit and add permissions. Day totals are then summed into the period info, and the tracker
 * supplies the period-wide totals.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import org.joda.time.LocalDate

data class PayPeriodData(
    val payPeriodInfo: PayPeriodInfoUI,
    val currentPayPeriodTotals: PayPeriodHoursBreakdownUI?,
)

fun GroupedShiftsWithTotalsQuery.Data.toPayPeriodData(
    payPeriod: PayPeriod,
    trackerId: String,
    isContractor: Boolean
): PayPeriodData {
    val permissionsUI = payPeriod.abilities
    /**
     * These period-wide flags require that neither the general ability nor the shift-specific
     * ability is locked. They are used only for day groups whose date cannot be parsed.
     */
    val canEditPastHours =
        !permissionsUI.editAbility.locked && !permissionsUI.editShiftAbility.locked
    val canAddPastHours =
        !permissionsUI.editAbility.locked && !permissionsUI.createShiftAbility.locked

    /**
     * A null tracker or group list leaves this null, which later gives zero minutes and no days.
     * If a group's date is not a parseable string, the cast or parse fails and the group falls
     * back to the flags above. Days with neither shifts nor unlinked scheduled shifts are dropped.
     */
    val workBreakdownByDayUI = tracker?.groupedShiftsWithTotals
        ?.let { tracker ->
            tracker
                .mapNotNull { shiftGroup ->
                    runCatching { LocalDate.parse(shiftGroup.date as String) }.getOrNull()
                        .let { date ->
                            if (date == null) {
                                shiftGroup.toDailyWorkBreakdownUI(canEditPastHours, trackerId, false, canAddPastHours, false, isContractor)
                            } else {
                                shiftGroup.toDailyWorkBreakdownUI(
                                    permissionsUI.canEditHours(
                                        date
                                    ), trackerId, false, permissionsUI.canAddHours(date), false, isContractor
                                )
                            }
                        }
                }
                .filterNot { shiftGroup ->
                    shiftGroup.shifts.isEmpty() && shiftGroup.unlinkedScheduleShifts.isEmpty()
                }
                .sortedByDescending { it.date }
        }

    val periodState = permissionsUI.periodLockState(payPeriod, isContractor)
    /**
     * A day with no total counts as 0, so days of 480 minutes and no total add up to 480.
     */
    val payPeriodInfo = PayPeriodInfoUI(
        payPeriod = payPeriod,
        totalMinutesWorked = Duration(workBreakdownByDayUI?.sumOf { it.totalMinutesWorked?.minutesElapsed ?: 0 } ?: 0),
        shiftsGroupedByDay = workBreakdownByDayUI ?: emptyList(),
        canAddHours = periodState.canAddHours,
        lockedReason = periodState.lockedReason,
        breakPolicies = tracker?.assignedBreakPolicies?.map { it.toAssignedBreakPolicyUI() } ?: emptyList()
    )

    /**
     * Period totals are null when the tracker is null.
     */
    return PayPeriodData(
        payPeriodInfo = payPeriodInfo,
        currentPayPeriodTotals = tracker?.toPayPeriodHoursBreakdownUI(payPeriod, isContractor)
    )
}
