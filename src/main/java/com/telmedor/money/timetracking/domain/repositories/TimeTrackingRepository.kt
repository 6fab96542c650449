/*
 * Declares the data operations for time tracking: adding, editing and deleting shifts, clocking in
 * and out, starting and ending breaks, reading pay periods, hours and break policies, and saving
 * tracker settings. Every member returns a Flow of RepoResource instead of suspending, so callers
 * collect the stream and inspect each emitted resource. Most members carry the generated query or
 * mutation data type, while several updates report only a Boolean. Date bounds come as String,
 * Date or joda DateTime depending on the member, so callers must convert to the type each one
 * expects.
 */
package com.telmedor.money.timetracking.domain.repositories

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AddHoursMutation
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery
import com.telmedor.money.data.service.EndShiftBreakMutation
import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.HoursBreakdownQuery
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.data.service.SaveTrackerSettingsMutation
import com.telmedor.money.data.service.SetGeofencingEnabledForTrackerMutation
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.data.service.StartShiftBreakMutation
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.EditShiftParameters
import com.telmedor.money.timetracking.domain.models.ShiftBreakParam
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import java.util.Date

interface TimeTrackingRepository {

  /**
   * Adds a whole shift with its breaks in one call. scheduleShiftUuid defaults to null, so callers
   * without a scheduled shift can omit it. AddShiftUseCaseImpl calls this with break pay flags and
   * durations already worked out.
   */
  fun addShiftNewBreaks(
    clockInTimestamp: DateTime,
    clockOutTimestamp: DateTime,
    trackerId: String,
    jobId: String,
    projectId: String?,
    taskId: String?,
    noteText: String?,
    breaks: List<ShiftBreakParam>,
    scheduleShiftUuid: String? = null
  ): Flow<RepoResource<AddHoursMutation.Data>>

  /**
   * Clock in and clock out take the same ClockingEventInput shape and differ only in the mutation
   * data they emit.
   */
  fun clockIn(clockInParams: ClockingEventInput): Flow<RepoResource<ClockInMutation.Data>>

  fun clockOut(clockOutParams: ClockingEventInput): Flow<RepoResource<ClockOutMutation.Data>>

  fun deleteShift(
    shiftId: String,
    date: String
  ): Flow<RepoResource<Boolean>>

  fun editShift(
    params: EditShiftParameters,
  ): Flow<RepoResource<Boolean>>

  fun endBreak(
    trackerId: String,
    breakUuid: String,
    endTime: DateTime
  ): Flow<RepoResource<EndShiftBreakMutation.Data>>

  /**
   * Takes isContractor alongside the tracker id, as requestPayPeriodsForTracker and
   * requestTrackerAndSettings also do.
   */
  fun mostRecentShiftWithPayPeriods(
    trackerId: String,
    isContractor: Boolean
  ): Flow<RepoResource<MostRecentShiftWithPayPeriodsQuery.Data>>

  fun requestAssignedBreakPoliciesOnly(
    trackerId: String,
    payPeriodStart: Date,
    payPeriodEnd: Date
  ): Flow<RepoResource<AssignedBreakPoliciesQuery.Data>>

  fun requestDetailedHoursBreakdown(
    trackerId: String,
    startDate: String,
    endDate: String
  ): Flow<RepoResource<HoursBreakdownQuery.Data>>

  fun requestJobsAndProjects(): Flow<RepoResource<EmployeeJobsAndProjectsQuery.Data>>

  fun requestPayPeriodInfo(
    trackerId: String,
    payPeriodStart: String,
    payPeriodEnd: String
  ): Flow<RepoResource<GroupedShiftsWithTotalsQuery.Data>>

  fun requestPayPeriodsForTracker(
    trackerId: String,
    isContractor: Boolean
  ): Flow<RepoResource<TrackerPayPeriodsQuery.Data>>

  /**
   * Fetches the listed shifts for one tracker, bounded by a pay period given as Date values.
   */
  fun requestShifts(
    shiftIds: List<String>,
    trackerId: String,
    payPeriodStart: Date,
    payPeriodEnd: Date
  ): Flow<RepoResource<ShiftsForTrackerQuery.Data>>

  /**
   * Both pay period bounds default to null, so callers may request the tracker and its settings
   * with only isContractor set.
   */
  fun requestTrackerAndSettings(
    payPeriodStart: Date? = null,
    payPeriodEnd: Date? = null,
    isContractor: Boolean
  ): Flow<RepoResource<TrackerInfoQuery.Data>>

  fun saveTrackerSettings(
    trackerId: String,
    timezoneId: String
  ): Flow<RepoResource<SaveTrackerSettingsMutation.Data>>

  fun setGeofencingEnabledForTracker(
    trackerUuid: String,
    geofencingEnabledForTracker: Boolean
  ): Flow<RepoResource<SetGeofencingEnabledForTrackerMutation.Data>>

  /**
   * startBreak is keyed by a break rule uuid, while endBreak and updateBreakVoluntarilyInvalid are
   * keyed by the break's own uuid.
   */
  fun startBreak(
    trackerId: String,
    breakRuleUuid: String,
    startTime: DateTime
  ): Flow<RepoResource<StartShiftBreakMutation.Data>>

  fun updateBreakVoluntarilyInvalid(
    breakUuid: String,
    voluntarilyInvalid: Boolean,
  ): Flow<RepoResource<Boolean>>

  /**
   * Records waiver acknowledgements from both the reviewer and the tracker, for one tracker on one
   * date string.
   */
  fun upsertBreakWaiver(
    acknowledgedByReviewer: Boolean,
    acknowledgedByTracker: Boolean,
    date: String,
    trackerId: String,
  ): Flow<RepoResource<Boolean>>

  fun upsertSkippedRestBreaksAcknowledgement(
    voluntarilySkipped: Boolean,
    date: String,
    trackerId: String,
  ): Flow<RepoResource<Boolean>>
}
