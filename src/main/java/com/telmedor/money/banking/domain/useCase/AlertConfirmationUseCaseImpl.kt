/*
 * Implements alert confirmation by delegating to the injected repository and converting its
 * response into a RepoResult.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.data.AlertConfirmationRepository
import com.telmedor.money.banking.domain.entities.CreateAlertConfirmationPayload
import com.telmedor.money.banking.util.toResult
import javax.inject.Inject

class AlertConfirmationUseCaseImpl @Inject constructor(
    private val repo: AlertConfirmationRepository
) : AlertConfirmationUseCase {

    override suspend fun confirmAlertHasBeenShown(category: String): RepoResult<CreateAlertConfirmationPayload> {
        // The category goes to the repository without validation, so success and failure both come
        // from that call and toResult.
        return repo.createAlertConfirmation(category).toResult()
    }
}
