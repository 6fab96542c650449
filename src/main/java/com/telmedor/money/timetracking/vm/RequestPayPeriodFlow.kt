/*
 * Turns each upstream repository result for grouped shifts into pay-period screen data and emits
 * exactly one value per upstream item. Errors are reported through the view model and emitted as
 * null, as is a missing payload. For a payload, the pay period's lock abilities, feature flags,
 * scheduling access and shift-linking availability are combined into per-day edit, add, link and
 * clock-in permissions. Those feed the daily breakdowns, which in turn give the total minutes
 * worked and, optionally, the period totals.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.timetracking.domain.models.Duration
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.PayPeriodData
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.toAssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.toDailyWorkBreakdownUI
import com.telmedor.money.timetracking.domain.models.toPayPeriodHoursBreakdownUI

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import org.joda.time.LocalDate

class RequestPayPeriodFlow(
    private val unsafeTransform: Flow<RepoResource<GroupedShiftsWithTotalsQuery.Data>>,
    private val model: TimeTrackingViewModel,
    private val payPeriod: PayPeriod,
    private val shiftLinkingAvailability: ShiftLinkingAvailability?,
    private val parseTotals: Boolean,
    private val trackerId: String,
) : Flow<PayPeriodData?> {
    override suspend fun collect(collector: FlowCollector<PayPeriodData?>) {
        unsafeTransform.collect { repoResource ->
            val data = if (repoResource is ErrorResource<*>) {
                model.postError(repoResource.error, "Failed to fetch pay period info")
                null
            } else {
                val data =
                    repoResource.payload as GroupedShiftsWithTotalsQuery.Data?
                        ?: return@collect collector.emit(null)
                val tracker = data.tracker

                val isPayPeriodLocked = payPeriod.abilities.editAbility.locked
                // A locked pay period disables editing and adding regardless of the shift-level
                // abilities; both flags are only fallbacks for days whose date cannot be parsed.
                val isEditingShiftSupported = !isPayPeriodLocked && !payPeriod.abilities.editShiftAbility.locked
                val isAddingShiftSupported = !isPayPeriodLocked &&!payPeriod.abilities.createShiftAbility.locked
                // Waits up to 5000 ms for the first non-null scheduling-access value; a timeout
                // counts as no access.
                val canLinkShifts = withTimeoutOrNull(5000) { model.canAccessScheduling.filterNotNull().first() } ?: false
                val linkShifts =
                    shiftLinkingAvailability ?: model._shiftLinkingAvailability.value

                val isShiftLinkingSupported =
                    WalletFeatureFlags.FLAG_TIME_TRACKING_SHIFT_LINKING.isActive() &&
                        WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive() &&
                        canLinkShifts &&
                        linkShifts != null &&
                        linkShifts.availableForCompany

                val isSupportedOnWallet =
                    payPeriod.abilities.getClockEnabledSurfaces().contains(TimeTrackingSurface.wallet)

                val dailyWorkBreakdowns = tracker?.groupedShiftsWithTotals
                    ?.mapNotNull { workday ->
                       val workDate = runCatching { LocalDate.parse(workday.date as? String) }.getOrNull()

                       workday.toDailyWorkBreakdownUI(
                            canEdit = workDate?.let { payPeriod.abilities.canEditHours(it) } ?: isEditingShiftSupported,
                            trackerId = trackerId,
                            shiftLinkingEnabled = isShiftLinkingSupported,
                            canAddHours = workDate?.let { payPeriod.abilities.canAddHours(it) } ?: isAddingShiftSupported,
                            canClockIn = isSupportedOnWallet,
                            isContractor = model.isContractor()
                        )
                    }
                    ?.filterNot {
                        // Days with neither recorded shifts nor unlinked schedule shifts are
                        // dropped, so they add nothing to the total below.
                        it.shifts.isEmpty() && it.unlinkedScheduleShifts.isEmpty()
                    }
                    ?.sortedByDescending { it.date }
                val payPeriodLockState = payPeriod.abilities.periodLockState(payPeriod, model.isContractor())

                val totalMinutesWorked = Duration(
                    minutesElapsed = dailyWorkBreakdowns?.sumOf {
                        // Days lacking a worked duration count as zero, e.g. 90, null and 30
                        // minutes sum to 120; no days at all gives 0.
                        it.totalMinutesWorked?.minutesElapsed ?: 0
                    } ?: 0
                )

                val payPeriodInfoUI = PayPeriodInfoUI(
                    payPeriod = payPeriod,
                    totalMinutesWorked = totalMinutesWorked,
                    shiftsGroupedByDay = dailyWorkBreakdowns ?: emptyList(),
                    canAddHours = payPeriodLockState.canAddHours,
                    lockedReason = payPeriodLockState.lockedReason,
                    breakPolicies = tracker?.assignedBreakPolicies?.map { it.toAssignedBreakPolicyUI() } ?: emptyList()
                )

                PayPeriodData(
                    payPeriodInfo = payPeriodInfoUI,
                    currentPayPeriodTotals = if (parseTotals && tracker != null) {
                        tracker.toPayPeriodHoursBreakdownUI(payPeriod, model.isContractor())
                    } else {
                        null
                    },
                )
            }

            collector.emit(data)
        }
    }
}
