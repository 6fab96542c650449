/*
 * Wraps three time-off GraphQL operations as cold flows: loading enrolled policies and requests,
 * submitting a request, and cancelling one. Each flow makes its Apollo call on the IO dispatcher
 * through flowOn. A transport error, or a user error reported by the server, becomes a thrown
 * TimeOffThrowable. The trailing catch turns any such throwable into an ErrorResource, so a
 * collector gets at most one SuccessResource or ErrorResource instead of an exception. Nothing
 * runs until the flow is collected.
 */
package com.telmedor.android.timeoff.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.DeleteTimeOffRequestMutation
import com.telmedor.money.data.service.RequestTimeOffMutation
import com.telmedor.money.data.service.TimeOffEnrolledPolicyAndRequestQuery
import com.telmedor.money.data.service.type.DeleteTimeOffRequestInput
import com.telmedor.money.data.service.type.RequestTimeOffDayDetailInput
import com.telmedor.money.data.service.type.RequestTimeOffInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.LocalDate

/**
 * Keeps no state beyond the injected service and dispatchers, so separate calls share nothing.
 */
class TimeOffRepositoryImpl(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : TimeOffRepository {

    override fun getEnrolledPoliciesAndRequests(): Flow<RepoResource<TimeOffEnrolledPolicyAndRequestQuery.Data>> {
        return flow<RepoResource<TimeOffEnrolledPolicyAndRequestQuery.Data>> {
            // A null data is treated as failure even when error is null, and classify gets the
            // possibly null error with a fallback message.
            val (_, data, error) = apolloService.query(TimeOffEnrolledPolicyAndRequestQuery())
            if (data == null) {
                throw TimeOffThrowable.classify(error, "Unable to request time off enrolled policies")
            }
            emit(SuccessResource(data))
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it as? TimeOffThrowable ?: TimeOffThrowable.classify(it))) }
    }

    override fun submitTimeOffRequest(
        policyId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        partialDays: Boolean,
        dayDetails: Map<LocalDate, Double>,
        note: String?
    ): Flow<RepoResource<RequestTimeOffMutation.Data>> {
        return flow<RepoResource<RequestTimeOffMutation.Data>> {
            // Each map entry becomes one day detail in the map's iteration order; a date that
            // fails conversion throws NullPointerException, which the catch classifies into an
            // ErrorResource.
            val requestTimeOffDayDetailInputs: List<RequestTimeOffDayDetailInput> = dayDetails.map {
                RequestTimeOffDayDetailInput(
                    it.key.toISO8601Date()!!,
                    it.value
                )
            }

            // A null note gives an absent Optional, so the field is left out of the mutation
            // rather than sent as null.
            val noteOptional: Optional<String?> = Optional.presentIfNotNull(note)
            // A failed conversion throws IllegalArgumentException, which ends as an ErrorResource
            // rather than a request with a missing date.
            val startDateIso = startDate.toISO8601Date()
                ?: throw IllegalArgumentException("Couldn't parse startDate $startDate")
            val requestTimeOffInput = RequestTimeOffInput(
                dayDetails = requestTimeOffDayDetailInputs,
                employeeNote = noteOptional,
                endDate = endDate.toISO8601Date() ?: throw IllegalArgumentException("Couldn't parse endDate $endDate"),
                partialDays = partialDays,
                policyId = policyId,
                startDate = startDateIso
            )

            val (_, data, error) = apolloService.mutate(RequestTimeOffMutation(requestTimeOffInput))
            // An error takes precedence over any partial data returned with it.
            if (error != null) {
                throw TimeOffThrowable.classify(error, "An error occurred while saving the time off request")
            }

            // If both data and error are null nothing is emitted, and the flow completes empty.
            if (data != null) {
                // For errors [{hours, "A"}, {base, "B"}] the message is "B", and without a base
                // entry it is "A". An empty list means success. Here cause is null because error
                // was checked above.
                data.requestTimeOff?.errors?.let {
                    val errorMessage = it.findOrFirstOrNull { it.argument == "base" }?.message
                    if (errorMessage != null) throw TimeOffThrowable(message = errorMessage, cause = error)
                }

                emit(SuccessResource(data))
            }
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it as? TimeOffThrowable ?: TimeOffThrowable.classify(it))) }
    }

    // First element matching the predicate, otherwise the first element, or null when empty.
    private inline fun <T> Iterable<T>.findOrFirstOrNull(predicate: (T) -> Boolean): T? =
        firstOrNull(predicate) ?: firstOrNull()

    override fun cancelRequest(id: String): Flow<RepoResource<DeleteTimeOffRequestMutation.Data>> {
        return flow<RepoResource<DeleteTimeOffRequestMutation.Data>> {
            val (_, data, error) = apolloService.mutate(DeleteTimeOffRequestMutation(DeleteTimeOffRequestInput(id)))
            if (error != null) {
                throw TimeOffThrowable.classify(error, "An error occurred while deleting the time off request")
            }

            if (data != null) {
                // Only the first user error is read, so if it has no message the deletion counts
                // as successful, whatever later entries say.
                data.deleteTimeOffRequest?.errors?.let {
                    val errorMessage = it.firstOrNull()?.userErrorFields?.message
                    if (errorMessage != null) throw TimeOffThrowable(message = errorMessage, cause = error)
                }

                emit(SuccessResource(data))
            }
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it as? TimeOffThrowable ?: TimeOffThrowable.classify(it))) }
    }
}
