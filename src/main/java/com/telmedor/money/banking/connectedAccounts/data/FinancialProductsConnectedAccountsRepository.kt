/*
 * Declares the data contract for connected accounts: adding an external debit card whose details
 * are encrypted with a caller-supplied RSAEncryption, fetching the encryption public key, and
 * reading instant-pay debit cards, goal accounts and wallet bank accounts. Card addition and key
 * lookup return RepoResource, while the three account reads return Result.
 */
package com.telmedor.money.banking.connectedAccounts.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.connectedAccounts.encryption.RSAEncryption
import com.telmedor.money.data.service.AddExternalDebitCardMutation
import com.telmedor.money.data.service.ConsumerBankingCustomerGoalAccountsQuery
import com.telmedor.money.data.service.ExternalDebitCardEncryptionPublicKeyQuery
import com.telmedor.money.data.service.InstantPayDebitCardsQuery
import com.telmedor.money.data.service.WalletBankAccountsQuery

interface FinancialProductsConnectedAccountsRepository {
    /**
     * Takes the card fields as plain strings; the shown implementation joins and encrypts them
     * before any network call.
     */
    suspend fun addExternalDebitCard(
        encryptionTechnique: RSAEncryption,
        number: String,
        expirationMonth: String,
        expirationYear: String,
        cvv: String,
        accountName: String
    ): RepoResource<AddExternalDebitCardMutation.Data>

    suspend fun getExternalDebitCardEncryptionPublicKey(): RepoResource<ExternalDebitCardEncryptionPublicKeyQuery.Data>

    suspend fun getInstantPayDebitCards(): Result<InstantPayDebitCardsQuery.Data>

    /**
     * The flag is forwarded unchanged as the query's variable.
     */
    suspend fun getGoalAccounts(queryAccountsAsync: Boolean): Result<ConsumerBankingCustomerGoalAccountsQuery.Data>

    suspend fun getWalletBankAccounts(): Result<WalletBankAccountsQuery.Data>
}
