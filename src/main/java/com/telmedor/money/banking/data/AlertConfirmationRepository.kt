/*
 * Contract for creating an alert confirmation for a category.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.CreateAlertConfirmationPayload

interface AlertConfirmationRepository {
    suspend fun createAlertConfirmation(category: String): RepoResource<CreateAlertConfirmationPayload>
}
