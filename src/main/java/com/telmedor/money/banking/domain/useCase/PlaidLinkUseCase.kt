/*
 * Declares the Plaid account-linking use case: instant-match linking from account details,
 * creating a pending external account, and linking a pending account by its id. Each call suspends
 * and reports its outcome as a RepoResult wrapping the matching payload.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.plaid.PlaidInstantMatchAccountDetails
import com.telmedor.money.data.service.type.PlaidVerificationType

interface PlaidLinkUseCase {

    /**
     * Takes the details object whole, and the implementation picks out the id, public token and
     * subtype.
     */
    suspend fun linkInstantMatch(
        details: PlaidInstantMatchAccountDetails,
    ): RepoResult<LinkConsumerBankingExternalAccountPayload>

    suspend fun createPendingAccount(
        plaidAccountId: String,
        plaidAccountName: String,
        plaidAccountPublicToken: String,
        verificationType: PlaidVerificationType,
    ): RepoResult<CreatePendingConsumerBankingExternalAccountPayload>

    suspend fun linkPendingAccount(
        pendingExternalAccountId: String,
    ): RepoResult<LinkPendingConsumerBankingExternalAccountPayload>
}
