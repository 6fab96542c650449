/*
 * Turns each time-tracking read or write into a single GraphQL query or mutation sent through the
 * injected Apollo service, and wraps the outcome in a cold flow that emits one RepoResource. Every
 * method follows the same path: build the operation's input from its arguments, await the
 * response, and then emit a SuccessResource or throw a TimeTrackingError. The flowOn(io) step runs
 * the network call on the IO dispatcher, and the trailing catch turns any thrown error into an
 * emitted ErrorResource. Mutations check two kinds of failure: user errors reported inside the
 * response payload become a TimeTrackingError carrying the server's message, and transport or HTTP
 * failures go through TimeTrackingError.classify. No state is shared between calls, so the methods
 * can be called in any order.
 */
package com.telmedor.money.timetracking.data.repositories

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.time.TodayProvider
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.AddHoursMutation
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.data.service.DeleteShiftMutation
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
import com.telmedor.money.data.service.UpdateBreakVoluntarilyInvalidStatusMutation
import com.telmedor.money.data.service.UpsertBreakWaiverMutation
import com.telmedor.money.data.service.UpsertSkippedRestBreaksAcknowledgementMutation
import com.telmedor.money.data.service.type.AddHoursInput
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.data.service.type.CreationPlatform
import com.telmedor.money.data.service.type.EndBreakInput
import com.telmedor.money.data.service.type.StartBreakInput
import com.telmedor.money.data.service.type.TimeTrackingDateRange
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.EditShiftParameters
import com.telmedor.money.timetracking.domain.models.ShiftBreakParam
import com.telmedor.money.timetracking.domain.models.toEditShiftMutation
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.joda.time.DateTime

/**
 * The API repository for Time tracking related services
 *
 */
class NetworkTimeTrackingRepository @Inject constructor(
    internal val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
    private val todayProvider: TodayProvider
) : TimeTrackingRepository {

    /**
     * Builds a flow that does nothing until it is collected and then emits exactly one item: the
     * tracker info data, or an ErrorResource from the trailing catch. Collecting it again sends
     * the query again.
     */
    override fun requestTrackerAndSettings(payPeriodStart: Date?, payPeriodEnd: Date?, isContractor: Boolean) = flow<RepoResource<TrackerInfoQuery.Data>> {
        // The feature flag is read each time the flow is collected, not when the flow is built, so
        // a flag change takes effect on the next collection.
        val isMobileMember = WalletFeatureFlags.FLAG_MOBILE_MEMBERIZE_TIME_FIELDS.isActive()
        // The provider's value is turned into a string with toString and used as-is for the week
        // bounds. The format of that string depends on TodayProvider.
        val today = todayProvider.today().toString()

        // Missing pay period dates fall back to today
        val startDate = payPeriodStart?.format("yyyy-MM-dd") ?: today
        // Each week bound falls back to today on its own. With a start date but no end date,
        // weekStart is the formatted start and weekEnd is today. The same fallback applies if
        // format returns null.
        val endDate = payPeriodEnd?.format("yyyy-MM-dd") ?: today
        // The payPeriod range is sent only when both dates are non-null. In the start-only case
        // above, payPeriod is absent even though weekStart still carries the real start date.
        val date = if (payPeriodStart != null && payPeriodEnd != null) {
            Optional.present(
                TimeTrackingDateRange(
                    endDate = payPeriodEnd.format("yyyy-MM-dd").orEmpty(),
                    startDate = payPeriodStart.format("yyyy-MM-dd").orEmpty()
                )
            )
        } else {
            // Optional.absent leaves the variable out of the request, so the server applies its
            // own default rather than receiving an explicit null.
            Optional.absent()
        }

        // The query suspends inside the flow body. Because of flowOn, it runs on the IO dispatcher
        // and not in the collector's context.
        val response = apolloService.query(
            TrackerInfoQuery(
                payPeriod = date,
                useMemberTracker = isMobileMember,
                isContractor = isContractor,
                weekStart = startDate,
                weekEnd = endDate
            )
        )

        // Missing data is the only failure this read checks for. Partial data that comes with
        // GraphQL errors is still emitted as success. classify builds the error from the Apollo
        // exception and the HTTP failure status, and the string resource is the message shown to
        // the user.
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_time_tracking_settings,
            logMessage = "Failed to fetch tracker settings"
        )
        // Throwing instead of emitting ErrorResource directly keeps all error handling in the
        // single downstream catch. That catch is placed after flowOn, so it also sees exceptions
        // raised on the IO dispatcher.
        emit(SuccessResource(responseData))
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Fetches the given shifts for one tracker within a pay period. The dates are reduced to day
     * precision, so any time of day on the Date arguments is dropped.
     */
    override fun requestShifts(
        shiftIds: List<String>,
        trackerId: String,
        payPeriodStart: Date,
        payPeriodEnd: Date
    ) = flow<RepoResource<ShiftsForTrackerQuery.Data>> {
        // orEmpty sends an empty string if format yields null. The query is still issued with that
        // value.
        val startDate = payPeriodStart.format("yyyy-MM-dd").orEmpty()
        val endDate = payPeriodEnd.format("yyyy-MM-dd").orEmpty()

        val response = apolloService.query(
            ShiftsForTrackerQuery(
                shiftIds,
                trackerId = trackerId,
                payPeriodStart = startDate,
                payPeriodEnd = endDate
            )
        )
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_shifts,
            logMessage = "Failed to fetch shifts"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Asks for the tracker's most recent shift together with its pay periods. The request always
     * names the wallet surface, so the server answers for that surface only.
     */
    override fun mostRecentShiftWithPayPeriods(trackerId: String, isContractor: Boolean) = flow<RepoResource<MostRecentShiftWithPayPeriodsQuery.Data>> {
        val response = apolloService.query(
            MostRecentShiftWithPayPeriodsQuery(
                trackerId = trackerId,
                timeTrackingSurface = TimeTrackingSurface.wallet,
                isContractor = isContractor
            )
        )
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_latest_shift,
            logMessage = "Failed to fetch most recent shift"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Fetches the pay periods for a tracker, with the same wallet surface and contractor flag as
     * the most-recent-shift query. Success depends only on data being present.
     */
    override fun requestPayPeriodsForTracker(trackerId: String, isContractor: Boolean) = flow<RepoResource<TrackerPayPeriodsQuery.Data>> {
        val response = apolloService.query(
            TrackerPayPeriodsQuery(
                trackerId = trackerId,
                timeTrackingSurface = TimeTrackingSurface.wallet,
                isContractor = isContractor
            )
        )
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_pay_periods,
            logMessage = "Failed to fetch pay periods"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Jobs and projects are requested as of today's date, taken from TodayProvider when the flow
     * is collected. A flow built before midnight and collected after it therefore asks about the
     * later day.
     */
    override fun requestJobsAndProjects() = flow<RepoResource<EmployeeJobsAndProjectsQuery.Data>> {
        val today = todayProvider.today().toString()
        val response = apolloService.query(
            EmployeeJobsAndProjectsQuery(
                date = today
            )
        )
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_jobs_projects,
            logMessage = "Failed to fetch jobs and projects"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * The start and end strings are passed through unchanged, so the caller must already supply
     * them in the format the HoursBreakdownQuery expects.
     */
    override fun requestDetailedHoursBreakdown(
        trackerId: String,
        startDate: String,
        endDate: String
    ) = flow<RepoResource<HoursBreakdownQuery.Data>> {
        val response = apolloService.query(
            HoursBreakdownQuery(
                trackerId = trackerId,
                startDate = startDate,
                endDate = endDate
            )
        )
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_hours_breakdown,
            logMessage = "Failed to fetch hours breakdown"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Fetches shifts grouped with totals for an explicit pay period given as strings. The pay
     * period bounds come from the caller, while currentDate comes from TodayProvider.
     */
    override fun requestPayPeriodInfo(
        trackerId: String,
        payPeriodStart: String,
        payPeriodEnd: String
    ) = flow<RepoResource<GroupedShiftsWithTotalsQuery.Data>> {
        // currentDate is sent next to the pay period bounds, so the server also learns today's
        // date, which may fall outside the requested period.
        val today = todayProvider.today().toString()
        val response = apolloService.query(
            GroupedShiftsWithTotalsQuery(
                trackerId = trackerId,
                payPeriodStart = payPeriodStart,
                payPeriodEnd = payPeriodEnd,
                currentDate = today
            )
        )
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_period_info,
            logMessage = "Failed to fetch pay period info"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Starts a break on the tracker and tags the request as coming from Android. Failure is judged
     * only by missing data, so user errors inside the payload still reach the collector as
     * success.
     */
    override fun startBreak(
        trackerId: String,
        breakRuleUuid: String,
        startTime: DateTime
    ) = flow<RepoResource<StartShiftBreakMutation.Data>> {
        // presentIfNotNull on non-null arguments always yields present values. trackerId uses
        // Optional.present directly, so all four fields are always sent.
        val response = apolloService.mutate(StartShiftBreakMutation(
            input = StartBreakInput(
                breakRuleUuid = Optional.presentIfNotNull(breakRuleUuid),
                platform = Optional.presentIfNotNull(CreationPlatform.ANDROID),
                startTime = Optional.presentIfNotNull(startTime),
                trackerId = Optional.present(trackerId)
            )
        ))
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_starting_break,
            logMessage = "Failed to start break"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Ends the break identified by breakUuid. It mirrors startBreak, except that breakUuid is a
     * required input field and is not wrapped in Optional.
     */
    override fun endBreak(
        trackerId: String,
        breakUuid: String,
        endTime: DateTime
    ) = flow<RepoResource<EndShiftBreakMutation.Data>> {
        // endTime is the caller's DateTime, not the current time, so a break can be closed at an
        // earlier or later moment.
        val response = apolloService.mutate(EndShiftBreakMutation(
            input = EndBreakInput(
                breakUuid = breakUuid,
                platform = Optional.presentIfNotNull(CreationPlatform.ANDROID),
                endTime = Optional.presentIfNotNull(endTime),
                trackerId = Optional.present(trackerId)
            )
        ))
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_ending_break,
            logMessage = "Failed to end break"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Emits true on success and never emits false: every failure path throws and ends up as an
     * ErrorResource.
     */
    override fun updateBreakVoluntarilyInvalid(breakUuid: String, voluntarilyInvalid: Boolean) =
        flow<RepoResource<Boolean>> {
            val response = apolloService.mutate(
                UpdateBreakVoluntarilyInvalidStatusMutation(
                    breakUuid = breakUuid,
                    voluntarilyInvalid = voluntarilyInvalid
                )
            )
            // The check is against success == false, so a payload whose success flag is null, or a
            // missing updateBreakVoluntarilyInvalidStatus object, counts as success when data
            // itself is present.
            if (response.data == null || response.data?.updateBreakVoluntarilyInvalidStatus?.success == false) {

                // Only the first user error's message is used. Any further errors in the list are
                // dropped.
                val errorMessage =
                    response.data?.updateBreakVoluntarilyInvalidStatus?.userErrorPayload?.userErrors?.firstOrNull()?.message
                // A server-supplied message takes precedence over classify, so the user sees the
                // server's wording. responseCode comes from the response, while body is left null.
                if (errorMessage != null) {
                    throw TimeTrackingError(
                        message = errorMessage,
                        responseCode = response.responseCode,
                        body = null,
                        errorResId = R.string.error_updating_break_voluntarily_invalid_status,
                        null,
                        null,
                        false
                    )
                }

                // This is reached when data is null, or when success is false but no user error
                // message came back. classify then decides the error from the exception and the
                // HTTP status.
                throw TimeTrackingError.classify(
                    apolloException = response.exception,
                    httpStatusCode = response.httpFailureStatusCode,
                    userFacingErrorStringRes = R.string.error_updating_break_voluntarily_invalid_status,
                    logMessage = "Failed to update break status"
                )
            }
            // The Boolean result carries no response data, so callers that need the updated break
            // must refetch it.
            emit(SuccessResource(true))
        }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Records a break waiver for a tracker and date, with separate acknowledgement flags for the
     * tracker and the reviewer.
     */
    override fun upsertBreakWaiver(
        acknowledgedByReviewer: Boolean,
        acknowledgedByTracker: Boolean,
        date: String,
        trackerId: String
    ) = flow<RepoResource<Boolean>> {
        val response = apolloService.mutate(
            UpsertBreakWaiverMutation(
                acknowledgedByReviewer = acknowledgedByReviewer,
                acknowledgedByTracker = acknowledgedByTracker,
                date = date,
                trackerId = trackerId
            )
        )
        // Success here depends on the userErrors list, not on a success flag like the one used by
        // updateBreakVoluntarilyInvalid.
        val userErrors = response.data?.upsertBreakWaiver?.userErrorPayload?.userErrors

        // A missing userErrors list also counts as failure. A non-null empty list yields success,
        // while a missing payload yields a classified error even though data is present.
        if (response.data == null || userErrors == null || userErrors.isNotEmpty()) {
            val errorMessage = userErrors?.firstOrNull()?.message
            if (errorMessage != null) {
                throw TimeTrackingError(
                    message = errorMessage,
                    responseCode = response.responseCode,
                    body = null,
                    errorResId = R.string.error_upserting_break_waiver,
                    null,
                    null,
                    false
                )
            }

            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_upserting_break_waiver,
                logMessage = "Failed to upsert break waiver"
            )
        }
        emit(SuccessResource(true))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Follows the same flow as upsertBreakWaiver: a non-null, empty userErrors list is required
     * for success, and the first user message is preferred over classify.
     */
    override fun upsertSkippedRestBreaksAcknowledgement(
        voluntarilySkipped: Boolean,
        date: String,
        trackerId: String
    ) = flow<RepoResource<Boolean>> {
        val response = apolloService.mutate(
            UpsertSkippedRestBreaksAcknowledgementMutation(
                voluntarilySkipped = voluntarilySkipped,
                date = date,
                trackerId = trackerId
            )
        )
        // If upsertSkippedRestBreaksAcknowledgement or its userErrorPayload is missing, userErrors
        // is null, which the next check treats as failure.
        val userErrors = response.data?.upsertSkippedRestBreaksAcknowledgement?.userErrorPayload?.userErrors

        if (response.data == null || userErrors == null || userErrors.isNotEmpty()) {
            val errorMessage = userErrors?.firstOrNull()?.message
            if (errorMessage != null) {
                throw TimeTrackingError(
                    message = errorMessage,
                    responseCode = response.responseCode,
                    body = null,
                    errorResId = R.string.error_upserting_break_waiver,
                    null,
                    null,
                    false
                )
            }

            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_upserting_break_waiver,
                logMessage = "Failed to upsert rest breaks acknowledgement"
            )
        }
        emit(SuccessResource(true))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Fetches only the break policies assigned to the tracker within a pay period, with the dates
     * formatted to days as in requestShifts.
     */
    override fun requestAssignedBreakPoliciesOnly(
        trackerId: String,
        payPeriodStart: Date,
        payPeriodEnd: Date
    ) = flow<RepoResource<AssignedBreakPoliciesQuery.Data>> {

        val payPeriodStartStr = payPeriodStart.format("yyyy-MM-dd").orEmpty()
        val payPeriodEndStr = payPeriodEnd.format("yyyy-MM-dd").orEmpty()

        val response = apolloService.query(
            AssignedBreakPoliciesQuery(
                trackerId = trackerId,
                payPeriodStart = payPeriodStartStr,
                payPeriodEnd = payPeriodEndStr
            )
        )
        val responseData = response.data ?: throw TimeTrackingError.classify(
            apolloException = response.exception,
            httpStatusCode = response.httpFailureStatusCode,
            userFacingErrorStringRes = R.string.error_fetching_assigned_break_policies,
            logMessage = "Failed to fetch break policies"
        )
        emit(SuccessResource(responseData))
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Adds a completed shift with its breaks in one mutation. Only missing data is treated as
     * failure, so user errors returned in the payload reach the caller inside the SuccessResource.
     */
    override fun addShiftNewBreaks(
        clockInTimestamp: DateTime,
        clockOutTimestamp: DateTime,
        trackerId: String,
        jobId: String,
        projectId: String?,
        taskId: String?,
        noteText: String?,
        breaks: List<ShiftBreakParam>,
        scheduleShiftUuid: String?
    ) = flow<RepoResource<AddHoursMutation.Data>> {

        // Each ShiftBreakParam becomes one ShiftBreakInput, keeping its order. A null policy rule
        // uuid becomes an absent breakRuleUuid rather than an explicit null.
        val shiftBreaks = breaks.map { shiftBreak ->
            ShiftBreakInput(
                breakRuleUuid = Optional.presentIfNotNull(shiftBreak.breakPolicyRuleUuid),
                durationInMinutes = shiftBreak.durationMinutes,
                isPaid = shiftBreak.isPaid,
                startTime = shiftBreak.startTime
            )
        }

        // The optional IDs and note are sent only when non-null. breaks is always present, so an
        // empty list sends zero breaks explicitly instead of leaving the field out.
        val response = apolloService.mutate(
            AddHoursMutation(
                AddHoursInput(
                    trackerId = Optional.present(trackerId),
                    jobId = Optional.presentIfNotNull(jobId),
                    projectId = Optional.presentIfNotNull(projectId),
                    taskId = Optional.presentIfNotNull(taskId),
                    clockInTimestamp = clockInTimestamp,
                    clockOutTimestamp = clockOutTimestamp,
                    platform = Optional.presentIfNotNull(CreationPlatform.ANDROID),
                    noteText = Optional.presentIfNotNull(noteText),
                    breaks = Optional.present(shiftBreaks),
                    scheduleShiftUuid = Optional.presentIfNotNull(scheduleShiftUuid)
                )
            )
        )

        // This branch structure means the !! below can only run after data has been checked as
        // non-null.
        if (response.data == null) {
            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_adding_hours,
                logMessage = "Failed to add shift"
            )
        } else {
            emit(SuccessResource(response.data!!))
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * The mutation is built by the toEditShiftMutation extension, so the input mapping lives with
     * EditShiftParameters and not here.
     */
    override fun editShift(params: EditShiftParameters) = flow<RepoResource<Boolean>> {
        val response = apolloService.mutate(params.toEditShiftMutation())

        // The message is read from the first user error's timeTrackingUserErrorFields. A user
        // error without those fields yields a null message and skips this branch.
        val errorMessage =
            response.data?.editShift?.userErrorPayload?.userErrors?.firstOrNull()?.timeTrackingUserErrorFields?.message
        if (errorMessage != null) {
            throw TimeTrackingError(
                message = errorMessage,
                responseCode = response.responseCode,
                body = response.data?.toString(),
                errorResId = R.string.error_updating_shift,
                null,
                null,
                false
            )
        } else if (response.exception != null) {
            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_updating_shift
            )
        } else {
            // Success does not check response.data, so a response with neither data nor an
            // exception still emits true.
            emit(SuccessResource(true))
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Uses the same checking order as editShift: the first user error message, then any response
     * exception, otherwise true. The result is a Boolean, not the mutation data.
     */
    override fun deleteShift(shiftId: String, date: String) = flow<RepoResource<Boolean>> {
        val response = apolloService.mutate(
            DeleteShiftMutation(
                shiftId = shiftId,
                date = date
            )
        )

        val errorMessage =
            response.data?.deleteShift?.userErrorPayload?.userErrors?.firstOrNull()?.timeTrackingUserErrorFields?.message
        if (errorMessage != null) {
            throw TimeTrackingError(
                message = errorMessage,
                responseCode = response.responseCode,
                body = response.data?.toString(),
                errorResId = R.string.error_removing_shift,
                null,
                null,
                false
            )
        } else if (response.exception != null) {
            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_removing_shift
            )
        } else {
            emit(SuccessResource(true))
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Saves the tracker's time zone and emits the mutation data. It checks in this order: missing
     * data, then a user error message, then an exception alongside data, then success.
     */
    override fun saveTrackerSettings(trackerId: String, timezoneId: String) = flow<RepoResource<SaveTrackerSettingsMutation.Data>> {
        val response = apolloService.mutate(
            SaveTrackerSettingsMutation(
                trackerId,
                timezoneId
            )
        )
        // Checking for missing data first lets the later code call toString and !! on data
        // directly, which editShift and deleteShift do not do.
        if (response.data == null) {
            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_updating_settings,
                logMessage = "Failed to save tracker settings"
            )
        }

        // Reached only with non-null data. If saveTrackerSettings or its payload is absent, the
        // message is null and the next branches decide the result.
        val errorMessage =
            response.data?.saveTrackerSettings?.userErrorPayload?.userErrors?.firstOrNull()?.timeTrackingUserErrorFields?.message
        if (errorMessage != null) {
            throw TimeTrackingError(
                message = errorMessage,
                responseCode = response.responseCode,
                body = response.data.toString(),
                errorResId = R.string.error_updating_settings,
                null,
                null,
                false
            )
        } else if (response.exception != null) {
            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_updating_settings
            )
        } else {
            emit(SuccessResource(response.data!!))
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Turns geofencing on or off for one tracker and emits the mutation data. The error handling
     * and its order are the same as in saveTrackerSettings, with the same user-facing string.
     */
    override fun setGeofencingEnabledForTracker(trackerUuid: String, geofencingEnabledForTracker: Boolean) =
        flow<RepoResource<SetGeofencingEnabledForTrackerMutation.Data>> {
            val response = apolloService.mutate(
                SetGeofencingEnabledForTrackerMutation(
                    trackerUuid = trackerUuid,
                    geofencingEnabledForTracker = geofencingEnabledForTracker
                )
            )
            if (response.data == null) {
                throw TimeTrackingError.classify(
                    apolloException = response.exception,
                    httpStatusCode = response.httpFailureStatusCode,
                    userFacingErrorStringRes = R.string.error_updating_settings,
                    logMessage = "Failed to save geofencing settings"
                )
            }

            // Only the first user error's message is reported. The whole response data, as a
            // string, goes into the error body for diagnosis.
            val errorMessage =
                response.data?.setGeofencingEnabledForTracker?.userErrorPayload?.userErrors?.firstOrNull()?.timeTrackingUserErrorFields?.message
            if (errorMessage != null) {
                throw TimeTrackingError(
                    message = errorMessage,
                    responseCode = response.responseCode,
                    body = response.data.toString(),
                    errorResId = R.string.error_updating_settings,
                    null,
                    null,
                    false
                )
            } else if (response.exception != null) {
                throw TimeTrackingError.classify(
                    apolloException = response.exception,
                    httpStatusCode = response.httpFailureStatusCode,
                    userFacingErrorStringRes = R.string.error_updating_settings
                )
            } else {
                emit(SuccessResource(response.data!!))
            }
        }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * The ClockingEventInput builds the clock-in mutation itself, so clockIn and clockOut share
     * one input model and differ only in the mutation produced.
     */
    override fun clockIn(clockInParams: ClockingEventInput) = flow<RepoResource<ClockInMutation.Data>> {
        val response = apolloService.mutate(clockInParams.toClockInMutation())

        if (response.data == null) {
            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_clocking_in,
                logMessage = "Failed to clock in"
            )
        }

        // When shiftLinkFailed is true, the data is emitted as success before user errors are
        // looked at, so the collector must read that flag from the data to notice the failed link.
        if (response.data?.clockIn?.shiftLinkFailed == true) {
            emit(SuccessResource(response.data!!))
        } else {
            // Without a link failure, the first user error's timeTrackingUserErrorFields, if
            // present, fails the clock-in.
            val userErrors = response.data?.clockIn?.userErrorPayload?.userErrors
            val specificUserError = userErrors?.firstOrNull()?.timeTrackingUserErrorFields

            // Unlike the other methods, this error also carries the user error's argument as
            // userErrorArgument, next to its message.
            if (specificUserError != null) {
                throw TimeTrackingError(
                    message = specificUserError.message,
                    responseCode = response.responseCode,
                    body = response.data.toString(),
                    errorResId = R.string.error_clocking_in,
                    null,
                    null,
                    false,
                    userErrorArgument = specificUserError.argument
                )
            } else {
                emit(SuccessResource(response.data!!))
            }
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * The checking order differs from clockIn: a user error message is checked before missing
     * data, so a payload error is reported even when other parts of the response failed.
     */
    override fun clockOut(clockOutParams: ClockingEventInput) = flow<RepoResource<ClockOutMutation.Data>> {
        val response = apolloService.mutate(clockOutParams.toClockOutMutation())

        // The message is read directly from the first user error, not through
        // timeTrackingUserErrorFields as in clockIn.
        val errorMessage = response.data?.clockOut?.userErrorPayload?.userErrors?.firstOrNull()?.message
        if (errorMessage != null) {
            throw TimeTrackingError(
                message = errorMessage,
                responseCode = response.responseCode,
                body = response.data?.toString(),
                errorResId = R.string.error_clocking_out,
                null,
                null,
                false
            )
        } else if (response.data == null) {
            // Reached only when no user message exists. Here classify gets no logMessage, unlike
            // the read methods.
            throw TimeTrackingError.classify(
                apolloException = response.exception,
                httpStatusCode = response.httpFailureStatusCode,
                userFacingErrorStringRes = R.string.error_clocking_out
            )
        } else {
            emit(SuccessResource(response.data!!))
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }
}
