/*
 * Builds an add-hours mutation for a shift and its breaks, then sends it through the repository's
 * Apollo service. The reply becomes either one emitted success or a thrown TimeTrackingError. The
 * checks run in a fixed order: a shift-link failure first, then the first user error, then the
 * transport error, and plain success last.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.AddHoursMutation
import com.telmedor.money.data.service.type.AddHoursInput
import com.telmedor.money.data.service.type.CreationPlatform
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ShiftBreakParam
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

/**
 * Runs as an extension on the caller's flow collector, so it emits at most one value; every
 * failure is thrown rather than emitted.
 */
internal suspend fun FlowCollector<RepoResource<AddHoursMutation.Data>>.addShiftNewBreaksFlow(
    repository: NetworkTimeTrackingRepository,
    trackerId: String,
    jobId: String?,
    projectId: String?,
    taskId: String?,
    noteText: String?,
    scheduleShiftUuid: String?,
    breaks: List<ShiftBreakParam>,
    clockInTimestamp: DateTime,
    clockOutTimestamp: DateTime
) {
    // Null ids and a null note become absent fields, while trackerId and the break list are always
    // sent, so an empty list still goes out as present and empty. Each break param maps to one
    // ShiftBreakInput, in the same order.
    val addHoursInput = AddHoursInput(
        trackerId = Optional.present(trackerId),
        jobId = Optional.presentIfNotNull(jobId),
        projectId = Optional.presentIfNotNull(projectId),
        taskId = Optional.presentIfNotNull(taskId),
        noteText = Optional.presentIfNotNull(noteText),
        platform = Optional.presentIfNotNull(CreationPlatform.ANDROID),
        scheduleShiftUuid = Optional.presentIfNotNull(scheduleShiftUuid),
        breaks = Optional.present(
            breaks.map { breakParam ->
                ShiftBreakInput(
                    breakRuleUuid = Optional.presentIfNotNull(breakParam.breakPolicyRuleUuid),
                    durationInMinutes = breakParam.durationMinutes,
                    isPaid = breakParam.isPaid,
                    startTime = breakParam.startTime
                )
            }
        ),
        clockInTimestamp = clockInTimestamp,
        clockOutTimestamp = clockOutTimestamp
    )

    val (statusCode, data, error) = repository.apolloService.mutate(AddHoursMutation(addHoursInput))

    // A failed shift link is still reported as success with the returned data
    if (data?.addHours?.shiftLinkFailed == true) {
        emit(SuccessResource(data))
        return
    }

    // Only the first user error is reported. It is checked before the transport error, so it wins
    // when both come back.
    val userError = data?.addHours?.userErrorPayload?.userErrors?.firstOrNull()?.timeTrackingUserErrorFields
    if (userError != null) {
        throw TimeTrackingError(
            message = userError.message,
            responseCode = statusCode,
            body = data?.toString(),
            errorResId = R.string.error_updating_shift,
            isUnexpectedError = false,
            userErrorArgument = userError.argument
        )
    }
    // The status code and shift-update message are passed on so that the classified error keeps
    // them.
    error?.let { throw TimeTrackingError.classify(it, httpStatusCode = statusCode, userFacingErrorStringRes = R.string.error_updating_shift) }

    // This line is reached only when there is neither a user error nor an error, and the !!
    // assumes data is present then.
    emit(SuccessResource(data!!))
}
