/*
 * Implements the connected-accounts repository on top of ApolloService, building one generated
 * GraphQL operation per method and unpacking the response through shared extension helpers. Most
 * calls switch to the injected dispatcher with withContext, but getInstantPayDebitCards runs on
 * the caller's context. Adding a card flattens the card fields into one delimited string, encrypts
 * it, and sends only that ciphertext in the mutation. Wallet bank account results are additionally
 * passed through classifyForBankingSlo before being returned.
 */
package com.telmedor.money.banking.connectedAccounts.data

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackDataResult
import com.telmedor.money.banking.connectedAccounts.encryption.RSAEncryption
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.data.service.AddExternalDebitCardMutation
import com.telmedor.money.data.service.ConsumerBankingCustomerGoalAccountsQuery
import com.telmedor.money.data.service.ExternalDebitCardEncryptionPublicKeyQuery
import com.telmedor.money.data.service.InstantPayDebitCardsQuery
import com.telmedor.money.data.service.WalletBankAccountsQuery
import com.telmedor.money.data.service.type.AddEncryptedInstantPayDebitCardInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FinancialProductsConnectedAccountsRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : FinancialProductsConnectedAccountsRepository {

    override suspend fun addExternalDebitCard(
        encryptionTechnique: RSAEncryption,
        number: String,
        expirationMonth: String,
        expirationYear: String,
        cvv: String,
        accountName: String
    ): RepoResource<AddExternalDebitCardMutation.Data> {
        return withContext(dispatcher) {
            // Year comes before month and nothing is padded, so number "1234", month "07", year
            // "29", cvv "123" gives "1234|2907|123"; a month of "7" would give "297".
            val debitCardData = "$number|$expirationYear$expirationMonth|$cvv"
            // Only this encoded ciphertext goes into the mutation input, and the plaintext string
            // is never sent.
            val encryptedCredentials = encryptionTechnique.encryptAndEncode(
                debitCardData
            )
            val response =
                apolloService.mutateAndUnpackData(
                    AddExternalDebitCardMutation(
                        input = AddEncryptedInstantPayDebitCardInput(
                            cardData = encryptedCredentials,
                            cardNickname = Optional.presentIfNotNull(accountName)
                        )
                    )
                )
            response
        }
    }

    override suspend fun getExternalDebitCardEncryptionPublicKey(): RepoResource<ExternalDebitCardEncryptionPublicKeyQuery.Data> {
        return withContext(dispatcher) {
            val response =
                apolloService.queryAndUnpackData(ExternalDebitCardEncryptionPublicKeyQuery())
            response
        }
    }

    override suspend fun getInstantPayDebitCards(): Result<InstantPayDebitCardsQuery.Data> {
        // Unlike its siblings, this call does not use withContext, so it runs on whatever
        // dispatcher the caller uses.
        return apolloService.queryAndUnpackDataResult(InstantPayDebitCardsQuery())
    }

    override suspend fun getGoalAccounts(queryAccountsAsync: Boolean): Result<ConsumerBankingCustomerGoalAccountsQuery.Data> {
        return withContext(dispatcher) {
            val response = apolloService.queryAndUnpackDataResult(
                ConsumerBankingCustomerGoalAccountsQuery(
                    queryAccountsAsync
                )
            )
            response
        }
    }

    override suspend fun getWalletBankAccounts(): Result<WalletBankAccountsQuery.Data> {
        val response = withContext(dispatcher) {
            apolloService.queryAndUnpackDataResult(WalletBankAccountsQuery())
        }

        // Classification runs after withContext returns, so it happens on the caller's context
        // rather than the injected dispatcher.
        return response.classifyForBankingSlo()
    }
}
