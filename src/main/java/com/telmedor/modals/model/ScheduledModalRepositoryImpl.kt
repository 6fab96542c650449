/*
 * Runs the scheduled-modal GraphQL query and the interaction mutation through ApolloService, and
 * turns each outcome into a RepoResource. Both paths count only a non-null response with status
 * 200 as success. Any other result becomes a ModalError, which is caught together with any
 * exception from the call and returned as an ErrorResource, so nothing thrown here reaches the
 * caller. dismissModal and viewModal only fix the action and delegate to modalInteraction.
 */
package com.telmedor.modals.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.PerformScheduledModalInteractionMutation
import com.telmedor.money.data.service.ScheduledModalQuery
import com.telmedor.money.data.service.type.PerformScheduledModalInteractionInput
import javax.inject.Inject

class ScheduledModalRepositoryImpl @Inject constructor(private val apolloService: ApolloService) :
    ScheduledModalRepository {
    override suspend fun getModal(location: ScheduledModalLocation): RepoResource<ScheduledModal> {
        return try {
            // The service result is destructured in order as status code, response data and error.
            val (statusCode, response, error) = apolloService.query(
                query = ScheduledModalQuery(location = location.toServerScheduledModalLocation())
            )
            if (response != null && statusCode == 200) {

                // The type passes through ScheduledModalType.from, so null or unsupported server
                // types arrive as NO_MODAL.
                SuccessResource(
                    ScheduledModal(
                        response.scheduledModal.id,
                        ScheduledModalType.from(response.scheduledModal.type),
                        response.scheduledModal.canSnooze
                    )
                )
            } else {
                // Thrown only to reach the catch below, which wraps it as an ErrorResource that
                // keeps the status code, for example a 500 reply.
                throw ModalError(error, statusCode)
            }
        } catch (t: Throwable) {
            ErrorResource(t)
        }
    }

    override suspend fun dismissModal(
        type: ScheduledModalType,
        location: ScheduledModalLocation
    ): RepoResource<Boolean> = modalInteraction(ScheduleModalAction.DISMISS, location, type)

    override suspend fun viewModal(type: ScheduledModalType, location: ScheduledModalLocation): RepoResource<Boolean> =
        modalInteraction(ScheduleModalAction.VIEW, location, type)

    override suspend fun modalInteraction(
        action: ScheduleModalAction,
        location: ScheduledModalLocation,
        type: ScheduledModalType
    ): RepoResource<Boolean> {
        return try {
            val (statusCode, response, error) = apolloService.mutate(
                mutation = PerformScheduledModalInteractionMutation(
                    input = PerformScheduledModalInteractionInput(
                        action = action.toServerAction(),
                        location = location.toServerScheduledModalLocation(),
                        type = type.toServerScheduledModalType()
                    )
                )
            )
            if (response != null && statusCode == 200) {
                // The payload is the server's own success flag, so a 200 reply can still yield
                // SuccessResource(false).
                SuccessResource(
                    payload = response.performScheduledModalInteraction.onPerformScheduledModalInteractionPayload.success
                )
            } else {
                // Same pattern as getModal: the throw exists only to route a non-200 or empty
                // reply into the catch.
                throw ModalError(error, statusCode)
            }
        } catch (t: Throwable) {
            ErrorResource(t)
        }
    }
}
