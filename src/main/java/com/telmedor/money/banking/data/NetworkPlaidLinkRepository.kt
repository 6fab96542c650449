/*
 * Sends the three account-linking mutations of the Plaid flow and maps each response into a domain
 * payload wrapped in a RepoResource. Each public method only builds its generated mutation input
 * and passes it, with a parsing lambda, to plaidMutation. That helper makes the call, checks the
 * status and data, and turns every failure inside it into an ErrorResource. No state is kept
 * between calls.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Mutation
import com.telmedor.android.plaid.data.extensions.caseInsensitiveValueOf
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.banking.domain.entities.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.LinkPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.parseDomainModel
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.telmedor.money.data.service.ConsumerBankingCreatePendingAccountMutation
import com.telmedor.money.data.service.ConsumerBankingLinkPendingAccountMutation
import com.telmedor.money.data.service.LinkConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.CreatePendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.LinkConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.LinkPendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.PlaidVerificationType
import java.net.HttpURLConnection

class NetworkPlaidLinkRepository(
    private val apolloService: ApolloService
) : PlaidLinkRepository {

    override suspend fun createPending(
        plaidAccountId: String,
        plaidAccountName: String,
        plaidAccountPublicToken: String,
        verificationType: PlaidVerificationType
    ): RepoResource<CreatePendingConsumerBankingExternalAccountPayload> {
        // The input arguments are positional, so their order must follow the parameter order of
        // the generated input type, which differs from this method's own parameter order.
        val createPendingMutation = ConsumerBankingCreatePendingAccountMutation(
            CreatePendingConsumerBankingExternalAccountInput(
                plaidAccountName,
                plaidAccountId,
                verificationType,
                plaidAccountPublicToken
            )
        )
        return plaidMutation(createPendingMutation) { createPendingData ->
            createPendingData.parseDomainModel()
        }
    }

    override suspend fun linkExternalAccount(
        plaidAccountId: String,
        plaidAccountPublicToken: String,
        plaidAccountSubtype: String
    ): RepoResource<LinkConsumerBankingExternalAccountPayload> {
        // The subtype string is converted to an account type before plaidMutation is entered, so
        // anything thrown by that conversion reaches the caller instead of becoming an
        // ErrorResource.
        val linkExternalAccountMutation = LinkConsumerBankingExternalAccountMutation(
            LinkConsumerBankingExternalAccountInput(
                CoreproExternalAccountType.caseInsensitiveValueOf(plaidAccountSubtype),
                plaidAccountId,
                plaidAccountPublicToken
            )
        )
        return plaidMutation(linkExternalAccountMutation) { linkExternalAccountData ->
            linkExternalAccountData.parseDomainModel()
        }
    }

    override suspend fun linkPendingAccount(
        pendingExternalAccountId: String
    ): RepoResource<LinkPendingConsumerBankingExternalAccountPayload> {
        val linkPendingAccountMutation = ConsumerBankingLinkPendingAccountMutation(
            LinkPendingConsumerBankingExternalAccountInput(pendingExternalAccountId)
        )
        return plaidMutation(linkPendingAccountMutation) { linkPendingAccountData ->
            linkPendingAccountData.parseDomainModel()
        }
    }

    /**
     * Generic over the mutation's data type D and the parsed output O, so every mutation in this
     * class shares one error-handling path.
     */
    private suspend fun <D : Mutation.Data, O> plaidMutation(
        mutation: Mutation<D>,
        parseServerResponse: (D) -> O
    ): RepoResource<O> {
        // The return inside onFailure exits plaidMutation itself with an ErrorResource, so
        // getOrThrow is reached only on success. Exceptions from the parse lambda are caught the
        // same way.
        return runCatching {
            val (statusCode, mutationData, errors) = apolloService.mutate(mutation)
            // Only HTTP 200 with non-null data is accepted. Any other status, including 204, or a
            // missing payload is raised as a ServerError carrying the status, the errors and the
            // data's text.
            if (mutationData == null || statusCode != HttpURLConnection.HTTP_OK) {
                throw PlaidLinkError.ServerError(statusCode, errors, mutationData?.toString())
            }
            SuccessResource(parseServerResponse(mutationData))
        }.onFailure { error ->
            return ErrorResource(error)
        }.getOrThrow()
    }

}
