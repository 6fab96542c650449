/*
 * Adapts InstantPayRepository's RepoResource responses into RepoResult for the instant-pay use
 * case. Each of the four methods makes one repository call and passes the resource through the
 * shared toResult conversion, adding no logic of its own. The id given to
 * removeInstantPayDebitCard goes to removeExternalDebitCard unchanged.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.data.InstantPayRepository
import com.telmedor.money.banking.domain.entities.instantPay.ConsumerBankingRemoveInstantPayDebitCardResult
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayCustomerEligibility
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferLimits
import com.telmedor.money.banking.domain.entities.instantPay.InstantTransfer
import com.telmedor.money.banking.domain.errors.DataRepositoryError

class InstantPayUseCaseImpl(
    private val repo: InstantPayRepository,
) : InstantPayUseCase {
    override suspend fun getInstantTransferDataForUser(): RepoResult<InstantTransfer> =
        repo.getInstantTransferDetails()
            .toResult()

    override suspend fun getTransferLimits(): RepoResult<InstantPayTransferLimits> =
        repo.getInstantTransferLimits()
            .toResult()

    override suspend fun getEligibilityValues(): RepoResult<InstantPayCustomerEligibility> =
        repo.getCustomerEligibilityValues()
            .toResult()

    override suspend fun removeInstantPayDebitCard(id: String): RepoResult<ConsumerBankingRemoveInstantPayDebitCardResult> =
        repo.removeExternalDebitCard(id)
            .toResult()

    /**
     * Error takes priority, so a resource with both an error and a payload yields Error. Only a
     * payload with no error yields Complete. When both are null, the resource itself is attached
     * to an Unknown error so the empty response can be inspected.
     */
    private fun <T> RepoResource<T>.toResult(): RepoResult<T> {
        val error = this.error
        val payload = this.payload
        return when {
            error != null -> RepoResult.Error(error)
            payload != null -> RepoResult.Complete(payload)
            else -> RepoResult.Error(
                DataRepositoryError.Unknown(
                    "Request completed but no error or payload present",
                    mapOf("Resource" to this),
                ),
            )
        }
    }
}
