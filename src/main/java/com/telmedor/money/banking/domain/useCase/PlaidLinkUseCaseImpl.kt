/*
 * Implements PlaidLinkUseCase by delegating each operation to PlaidLinkRepository and normalising
 * the repository's response into a RepoResult. Every method follows the same steps: it forwards
 * the arguments, then returns Error if the response carries an error, Complete if it carries a
 * payload, and otherwise a generic Error. That last case means the caller never receives a result
 * holding neither. The class keeps no state besides the repository, so calls do not depend on one
 * another.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.data.PlaidLinkRepository
import com.telmedor.money.banking.domain.entities.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.plaid.PlaidInstantMatchAccountDetails
import com.telmedor.money.data.service.type.PlaidVerificationType

/**
 * This use case aims to orchestrate: {CreatePendingConsumerBankingExternalAccount}, {LinkConsumerBankingExternalAccount}
 * and {LinkPendingConsumerBankingExternalAccount} and apply certain business logic specified by the use case where necessary.
 */
internal class PlaidLinkUseCaseImpl constructor(
    private val repo: PlaidLinkRepository,
) : PlaidLinkUseCase {

    /**
     * Unpacks PlaidInstantMatchAccountDetails into the id, public token and subtype that
     * linkExternalAccount expects. No account name or verification type is sent on this path.
     */
    override suspend fun linkInstantMatch(details: PlaidInstantMatchAccountDetails): RepoResult<LinkConsumerBankingExternalAccountPayload> {
        val result = repo.linkExternalAccount(
            plaidAccountId = details.id,
            plaidAccountPublicToken = details.publicToken,
            plaidAccountSubtype = details.subtype,
        )
        // The error is checked first, so a response holding both an error and a payload is
        // reported as an Error and its payload is dropped. The two methods below use the same
        // order.
        return when {
            result.error != null -> RepoResult.Error(result.error!!)
            result.payload != null -> RepoResult.Complete(result.payload!!)
            else -> RepoResult.Error(Throwable(""))
        }
    }

    override suspend fun createPendingAccount(
        plaidAccountId: String,
        plaidAccountName: String,
        plaidAccountPublicToken: String,
        verificationType: PlaidVerificationType,
    ): RepoResult<CreatePendingConsumerBankingExternalAccountPayload> {
        val result = repo.createPending(
            plaidAccountId = plaidAccountId,
            plaidAccountName = plaidAccountName,
            plaidAccountPublicToken = plaidAccountPublicToken,
            verificationType = verificationType,
        )
        return when {
            result.error != null -> RepoResult.Error(result.error!!)
            result.payload != null -> RepoResult.Complete(result.payload!!)
            else -> RepoResult.Error(Throwable(""))
        }
    }

    override suspend fun linkPendingAccount(pendingExternalAccountId: String): RepoResult<LinkPendingConsumerBankingExternalAccountPayload> {
        val result = repo.linkPendingAccount(
            pendingExternalAccountId = pendingExternalAccountId,
        )
        return when {
            result.error != null -> RepoResult.Error(result.error!!)
            result.payload != null -> RepoResult.Complete(result.payload!!)
            else -> RepoResult.Error(Throwable(""))
        }
    }
}
