/*
 * Sends the edits made to the view model's current shift to the repository as one edit request,
 * sorting each break into a created, updated or deleted input. The work runs while holding the
 * view model's request mutex, so calls that share that mutex run one at a time, and the error
 * LiveData is cleared first. The repository flow is mapped to a success flag, and error resources
 * go to handleBreakError with the break modal states. After a success, a pending restart tied to a
 * voluntarily invalid break clears its flags and posts the restart modal event.
 */
package com.telmedor.money.timetracking.vm

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.data.service.type.ShiftBreakDeleteInput
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.data.service.type.ShiftBreakUpdateInput
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.EditShiftParameters
import com.telmedor.money.timetracking.domain.models.toUpsertBreakWaiverInput
import com.telmedor.money.timetracking.domain.models.toUpsertSkippedRestBreaksAcknowledgementInput
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock
import org.joda.time.Minutes

internal suspend fun editShiftCoroutine(
    shiftId: String?,
    model: TimeTrackingViewModel,
    summary: BreakSummary?,
    trackerId: String?
) {
    // Without a shift id or a current shift the function returns at once, before taking the mutex
    // or clearing the error.
    val id = shiftId ?: return
    val currentShift = model.currentShift.value ?: return
    model.isRequestPendingMutex.withLock {
        model._error.postValue(null)
        val createdBreaksList = mutableListOf<ShiftBreakInput>()
        val updatedBreaksList = mutableListOf<ShiftBreakUpdateInput>()
        val deletedBreaksList = mutableListOf<ShiftBreakDeleteInput>()
        // Deleted is checked first, so a deleted break is never also sent as new or updated, and
        // new wins over updated; breaks with none of these flags are not sent.
        currentShift.breaks.forEach { breakInfoUI ->
            when {
                breakInfoUI.isDeletedBreak && !breakInfoUI.isNewBreak -> {
                    deletedBreaksList.add(
                        ShiftBreakDeleteInput(breakInfoUI.uuid)
                    )
                }
                // A break that is both new and deleted was never saved, so nothing is sent for it.
                breakInfoUI.isDeletedBreak -> Unit
                breakInfoUI.isNewBreak -> {
                    // Duration is whole minutes, with 1 used when it is zero or negative: 10:00 to
                    // 10:00:45 gives 0 and is sent as 1, while 10:00 to 10:30 gives 30.
                    val durationInMinutes = Minutes.minutesBetween(breakInfoUI.startTime, breakInfoUI.endTime).minutes.takeIf { it > 0 } ?: 1
                    // A break without a policy rule uuid is sent as unpaid.
                    val isPaidBreak = breakInfoUI.breakPolicyRuleUuid?.let { model.isBreakPaid(it) } ?: false

                    createdBreaksList.add(
                        ShiftBreakInput(
                            breakRuleUuid = Optional.presentIfNotNull(
                                breakInfoUI.breakPolicyRuleUuid
                            ),
                            durationInMinutes = durationInMinutes ,
                            isPaid = isPaidBreak,
                            startTime = breakInfoUI.startTime,
                            voluntarilyInvalid = Optional.presentIfNotNull(breakInfoUI.voluntarilyInvalid)
                        )
                    )
                }
                breakInfoUI.isUpdatedBreak -> {
                    // Updated breaks use the same minimum of one minute but carry no paid flag or
                    // rule uuid.
                    val durationInMinutes = Minutes.minutesBetween(breakInfoUI.startTime, breakInfoUI.endTime).minutes.takeIf { it > 0 } ?: 1
                    updatedBreaksList.add(
                        ShiftBreakUpdateInput(
                            durationInMinutes = durationInMinutes ,
                            startTime = breakInfoUI.startTime,
                            uuid = breakInfoUI.uuid,
                            voluntarilyInvalid = Optional.presentIfNotNull(breakInfoUI.voluntarilyInvalid)
                        )
                    )
                }
            }

        }
        // A null trackerId is sent as an empty string and a blank clock-out as null; the waiver
        // and acknowledgement are only sent when the summary holds them.
        model.repo.editShift(
            EditShiftParameters(
                id,
                trackerId.orEmpty(),
                currentShift.clockInTimestamp(),
                currentShift.clockOutTimestamp().takeIf { it.isNotBlank() },
                currentShift.jobId,
                currentShift.note?.content,
                currentShift.projectId,
                currentShift.taskId,
                deletedBreaks = deletedBreaksList,
                updatedBreaks = updatedBreaksList,
                newBreaks = createdBreaksList,
                missedMealBreakWaiver = summary?.missedMealBreakWaiver?.toUpsertBreakWaiverInput(),
                restBreakAcknowledgement = summary?.skippedRestBreakAcknowledgement?.toUpsertSkippedRestBreaksAcknowledgementInput()
            )
        ).map { response ->
            when (response) {
                is ErrorResource -> {
                    handleBreakError(
                        response,
                        model,
                        model.mRestartProxModalState,
                        model.mInvalidBreakVoluntarilyModalState,
                        model.mDeleteBreakVoluntarilyModalState
                    )
                    // False marks the failure, so the collect block skips the restart handling.
                    false
                }
                else -> true
            }
        }.collect {
            // The restart modal needs a successful response, shouldRestartShift, and a non-empty
            // invalid break uuid; both flags are reset before the event, so the next successful
            // edit won't post it again.
            if (it && model.shouldRestartShift && model.breakVoluntarilyInvalidUUid?.isNotEmpty() == true) {
                model.breakVoluntarilyInvalidUUid = null
                model.shouldRestartShift = false
                model.mRestartProxModalState.postEvent()
            }

        }

    }
}
