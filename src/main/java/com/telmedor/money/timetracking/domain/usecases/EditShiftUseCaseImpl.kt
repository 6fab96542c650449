/*
 * Turns an edited shift from the UI model into an edit request and sends it through the
 * repository. invoke sorts the shift's breaks into delete, update and create inputs, and uses the
 * company break policies to mark new breaks as paid. It then packs those inputs, the clock times,
 * note, job, project, task and the break-summary waiver and acknowledgement into
 * EditShiftParameters. Only the first emission of the repository flow is read and turned into a
 * Result. A shift without a job fails before the repository is called.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.data.service.type.ShiftBreakDeleteInput
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.data.service.type.ShiftBreakUpdateInput
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.EditShiftParameters
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toUpsertBreakWaiverInput
import com.telmedor.money.timetracking.domain.models.toUpsertSkippedRestBreaksAcknowledgementInput
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.joda.time.Minutes

internal class EditShiftUseCaseImpl @Inject constructor(private val repo: TimeTrackingRepository) :
    EditShiftUseCase {
    companion object {
        private const val MISSING_JOB_ERROR = "Job is required to edit a shift."
        private const val UNKNOWN_ERROR = "Something went wrong when editing a shift."
    }

    override suspend fun invoke(
        trackerId: String,
        shiftId: String,
        shift: ShiftInfoUI,
        companyBreakPolicies: List<CompanyBreakPolicy>,
        breakSummary: BreakSummary
    ): Result<Boolean> {
        // The job is mandatory: without it the call returns a TimeTrackingError failure before any
        // break is examined or any request is sent.
        val jobId = shift.jobId ?: return Result.failure(TimeTrackingError(MISSING_JOB_ERROR))
        val breakInputs = mutableListOf<ShiftBreakInput>()
        val breakUpdateInputs = mutableListOf<ShiftBreakUpdateInput>()
        val breakDeleteInputs = mutableListOf<ShiftBreakDeleteInput>()
        // The when branches are tried in order, so the deleted flag outranks new and updated, and
        // new outranks updated.
        shift.breaks.forEach { breakData ->
            when {
                // Only breaks that already exist on the server need a delete request, identified
                // by their uuid.
                breakData.isDeletedBreak && !breakData.isNewBreak -> {
                    breakDeleteInputs.add(ShiftBreakDeleteInput(breakData.uuid))
                }

                breakData.isDeletedBreak -> {
                    // A new break that was deleted before saving is discarded.
                }

                breakData.isNewBreak -> {
                    // The duration is kept at least one minute. A break from 10:00 to 10:00 gives
                    // 0, and an end before the start gives a negative count, and both become 1.
                    // minutesBetween counts whole minutes only, so 10:00 to 10:00:59 also gives 0
                    // and becomes 1.
                    val breakDuration = Minutes
                        .minutesBetween(breakData.startTime, breakData.endTime)
                        .minutes
                        .let { if (it > 0) it else 1 }
                    // A break with no policy rule, or whose rule appears in no policy, is sent as
                    // unpaid.
                    val isPaidBreak = breakData.breakPolicyRuleUuid?.let {
                        isBreakPaid(it, companyBreakPolicies)
                    } ?: false
                    breakInputs.add(
                        ShiftBreakInput(
                            breakRuleUuid = Optional.presentIfNotNull(
                                breakData.breakPolicyRuleUuid
                            ),
                            durationInMinutes = breakDuration,
                            isPaid = isPaidBreak,
                            startTime = breakData.startTime,
                            voluntarilyInvalid = Optional.presentIfNotNull(
                                breakData.voluntarilyInvalid
                            )
                        )
                    )
                }

                // Updates carry only the new timing and the voluntary flag, keyed by uuid. The
                // rule and the paid status are not resent.
                breakData.isUpdatedBreak -> {
                    val breakDuration =
                        Minutes.minutesBetween(breakData.startTime, breakData.endTime).minutes
                            .let { if (it > 0) it else 1 }
                    breakUpdateInputs.add(
                        ShiftBreakUpdateInput(
                            durationInMinutes = breakDuration,
                            startTime = breakData.startTime,
                            uuid = breakData.uuid,
                            voluntarilyInvalid = Optional.presentIfNotNull(
                                breakData.voluntarilyInvalid
                            )
                        )
                    )
                }

                else -> {
                    // No action needed
                }
            }
        }

        val parameter = EditShiftParameters(
            shiftId = shiftId,
            trackerId = trackerId,
            clockInTimestamp = shift.clockInTimestamp(),
            clockOutTimestamp = shift.clockOutTimestamp().ifBlank { null },
            jobId = jobId,
            noteText = shift.note?.content,
            projectId = shift.projectId,
            taskId = shift.taskId,
            deletedBreaks = breakDeleteInputs.toList(),
            updatedBreaks = breakUpdateInputs.toList(),
            newBreaks = breakInputs.toList(),
            missedMealBreakWaiver = breakSummary?.missedMealBreakWaiver?.toUpsertBreakWaiverInput(),
            restBreakAcknowledgement = breakSummary?.skippedRestBreakAcknowledgement
                ?.toUpsertSkippedRestBreaksAcknowledgementInput()
        )

        // An ErrorResource without its own error becomes a generic TimeTrackingError. Any other
        // resource succeeds with true only when its payload is exactly true, so a null payload
        // gives false.
        return repo.editShift(parameter).map {
            when (it) {
                is ErrorResource ->
                    Result.failure(it.error ?: TimeTrackingError(UNKNOWN_ERROR))
                else -> Result.success(it.payload == true)
            }
        }.first()
    }

    /**
     * Finds the first policy that holds a rule with this uuid and returns that rule's isPaid.
     * Returns null when no policy list is given or no rule matches.
     */
    private fun isBreakPaid(
        breakRuleId: String,
        companyBreakPolicies: List<CompanyBreakPolicy>?
    ): Boolean? {
        if (companyBreakPolicies == null) return null
        val breakPolicy = companyBreakPolicies.find { policy ->
            policy.rules.any { it.uuid == breakRuleId }
        }
        return breakPolicy?.rules?.find { it.uuid == breakRuleId }?.isPaid
    }
}
