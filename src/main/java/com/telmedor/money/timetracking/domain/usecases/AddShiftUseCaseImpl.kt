/*
 * Turns a UI shift into a repository add-shift request and reduces the resulting resource stream
 * to a Result. It first checks the job and the clock-out time. It then converts each UI break into
 * a ShiftBreakParam whose paid flag comes from the matching company break policy rule. Finally it
 * calls addShiftNewBreaks and keeps only the first emitted resource.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.ShiftBreakParam
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.Minutes

class AddShiftUseCaseImpl @Inject constructor(
  private val repo: TimeTrackingRepository
) : AddShiftUseCase {

  override suspend fun invoke(
    trackerId: String,
    shift: ShiftInfoUI,
    companyBreakPolicies: List<CompanyBreakPolicy>,
  ): Result<Unit> {
    // A missing job or clock-out time fails at once with a TimeTrackingError, before any
    // repository call is made.
    val jobId = shift.jobId ?: return Result.failure(TimeTrackingError(MISSING_JOB_ERROR))

    val clockOutTime = shift.clockOutTimestamp()
    if (clockOutTime.isEmpty()) return Result.failure(TimeTrackingError(MISSING_CLOCK_OUT_ERROR))

    // The paid flag defaults to false and stays false when the break has no rule uuid or when no
    // policy rule matches it.
    val breaks = shift.breaks.map { breakUI ->
      var isPaid = false
      if (breakUI.breakPolicyRuleUuid != null) {
        val resolved = isBreakPaid(breakUI.breakPolicyRuleUuid, companyBreakPolicies)
        if (resolved != null) isPaid = resolved
      }
      // Duration is the whole minutes between start and end, with seconds truncated: 12:00:00 to
      // 12:30:45 gives 30.
      ShiftBreakParam(
        breakPolicyRuleUuid = breakUI.breakPolicyRuleUuid,
        durationMinutes = Minutes.minutesBetween(breakUI.startTime, breakUI.endTime).minutes,
        isPaid = isPaid,
        startTime = breakUI.startTime
      )
    }

    val clockInTime = DateTime(shift.clockInTimestamp())
    val targetClockOutTime = DateTime(clockOutTime)

    // Only the first emitted resource is read. An ErrorResource becomes a failure carrying its own
    // error, or a generic one if it has none; any other resource becomes success.
    return repo.addShiftNewBreaks(
      clockInTimestamp = clockInTime,
      clockOutTimestamp = targetClockOutTime,
      trackerId = trackerId,
      jobId = jobId,
      projectId = shift.projectId,
      taskId = shift.taskId,
      noteText = shift.note?.content,
      breaks = breaks,
    )
      .map { result ->
        when (result) {
          is ErrorResource -> {
            Result.failure(result.error ?: TimeTrackingError(UNKNOWN_ERROR))
          }
          else -> {
            Result.success(Unit)
          }
        }
      }
      .first()
  }

  /**
   * Returns null when the policy list is null or empty, or when no policy holds a rule with this
   * uuid; otherwise it returns that rule's isPaid.
   */
  private fun isBreakPaid(breakPolicyRuleUuid: String, companyBreakPolicies: List<CompanyBreakPolicy>?): Boolean? {
    if (companyBreakPolicies.isNullOrEmpty()) return null
    return companyBreakPolicies
      .find { policy -> policy.rules.any { it.uuid == breakPolicyRuleUuid } }
      ?.rules
      ?.find { it.uuid == breakPolicyRuleUuid }
      ?.isPaid
  }

  companion object {
    private const val MISSING_CLOCK_OUT_ERROR = "Clock out time is required to add a shift."
    private const val MISSING_JOB_ERROR = "Job is required to add a shift."
    private const val UNKNOWN_ERROR = "Something went wrong when adding a shift."
  }
}
