/*
 * Declares the account-linking operations of the Plaid flow. Each returns a RepoResource holding
 * either the parsed payload or an error.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.PlaidVerificationType

interface PlaidLinkRepository {

    suspend fun createPending(
        plaidAccountId: String,
        plaidAccountName: String,
        plaidAccountPublicToken: String,
        verificationType: PlaidVerificationType
    ): RepoResource<CreatePendingConsumerBankingExternalAccountPayload>

    /**
     * The subtype arrives as a raw string, and the network implementation converts it to an
     * account type before sending.
     */
    suspend fun linkExternalAccount(
        plaidAccountId: String,
        plaidAccountPublicToken: String,
        plaidAccountSubtype: String
    ): RepoResource<LinkConsumerBankingExternalAccountPayload>

    /**
     * Needs only the pending account's id. No Plaid token is passed at this step.
     */
    suspend fun linkPendingAccount(pendingExternalAccountId: String): RepoResource<LinkPendingConsumerBankingExternalAccountPayload>
}
