/*
 * Declares the single use case that records an alert of a given category as shown.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.CreateAlertConfirmationPayload

interface AlertConfirmationUseCase {
    suspend fun confirmAlertHasBeenShown(category: String): RepoResult<CreateAlertConfirmationPayload>
}
