/*
 * Loads the data the add-hours screen needs as one suspendable job, in a fixed order. It
 * optionally initializes time tracking for the pay period, then loads either an existing shift or
 * a default shift for a chosen day. Next it loads the job and project lists. If the current shift
 * has no job and no scheduled shift, it then assigns the first job to it. Contractors get empty
 * job and project lists, and nothing more runs for them.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.sync.withLock

internal class FetchForAddHoursFragmentWork(
    private val loadSettings: Boolean,
    private val viewModel: TimeTrackingViewModel,
    private val payPeriod: PayPeriod?,
    private val loadDefault: Boolean,
    private val loadForDay: ClockDate?,
    private val trackerId: String?,
    private val shiftId: String?,
    private val date: String?
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (loadSettings) {
            viewModel._initializeTimeTracking(payPeriod)
        }
        // Editing needs the tracker, the shift and the pay period. Without a tracker or pay period
        // no shift is loaded, even when a shift id is given.
        if (trackerId != null && shiftId != null && payPeriod != null) {
            // We are editing a shift
            viewModel._requestShift(
                trackerId,
                shiftId,
                date,
                payPeriod,
                viewModel.isContractor()
            )
        } else if (trackerId != null && payPeriod != null) {
            if (loadDefault) {
                val today = Calendar.getInstance(Locale.getDefault()).time
                // The earlier of the period end and today is used: a period that already ended
                // defaults to its last day, while a current period defaults to today.
                val defaultDate =
                    listOf(payPeriod.payPeriodEnd, today).min() // Pick today if we have it
                viewModel._loadDefaultShift(
                    trackerId,
                    payPeriod,
                    defaultDate,
                    isContractorShift = viewModel.isContractor()
                )
            } else {
                // When no day is given, or it yields no date, no default shift is loaded on this
                // path.
                loadForDay?.toDate()?.let {
                    Log.d("Reloaded default data for day $it")
                    viewModel._loadDefaultShift(
                        trackerId,
                        payPeriod,
                        it,
                        true,
                        isContractorShift = viewModel.isContractor()
                    )
                }
            }
        }
        // Contractors return early, so the job-assignment step below never runs for them.
        if (viewModel.isContractor()) {
            // we don't want to fetch job/project lists for contractors
            viewModel._jobProjects.postValue(JobProjectUI(emptyList(), emptyList()))
            return
        }
        val jobProjectUI = viewModel._requestJobsAndProjects()
        // A missing list, no jobs, or a blank first job id all skip the assignment below.
        val jobId = jobProjectUI?.jobs?.firstOrNull()?.jobId
        if (jobProjectUI != null && !jobId.isNullOrEmpty()) {
            // Reading the current shift and posting its copy under the lock keeps other lock
            // holders from changing the shift in between.
            viewModel.currentShiftMutex.withLock {
                viewModel.currentShift.value?.let {
                    // Only an empty, unscheduled shift gets a default job, so a job the user chose
                    // or a scheduled one is never overwritten.
                    if (it.jobId == null && it.scheduleShiftUuid == null) {
                        viewModel._currentShift.postValue(
                            it.copy(
                                jobId = jobProjectUI.jobs.first().jobId
                            )
                        )
                    }
                }
            }
        }
    }
}
