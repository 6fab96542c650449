/*
 * Sends the alert confirmation mutation through the Apollo service and maps its response into the
 * domain payload.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.banking.domain.entities.CreateAlertConfirmationPayload
import com.telmedor.money.banking.util.mutationResource
import com.telmedor.money.data.service.AlertConfirmationMutation

import javax.inject.Inject

class AlertConfirmationRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService
) : AlertConfirmationRepository {

    override suspend fun createAlertConfirmation(category: String): RepoResource<CreateAlertConfirmationPayload> =
        apolloService.mutationResource(AlertConfirmationMutation(category)) { data ->
            val payload = data.createAlertConfirmation ?: throw IllegalStateException("No data")
            CreateAlertConfirmationPayload(payload.success)
        }
}
