/*
 * Declares the contract for reading a customer's internal, external ACH, debit and goal accounts,
 * and for editing a goal account's metadata. Every call suspends and wraps its data in a
 * RepoResult. Where async or sortBy is optional, it defaults to null, so callers may omit it.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.accounts.CashAccountSortBy
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.CustomerGoalAccounts
import com.telmedor.money.banking.domain.entities.accounts.InstantPayDebitCard
import com.telmedor.money.banking.domain.entities.accounts.PendingConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.savings.EditAccountMetadataPayload
import com.telmedor.money.banking.domain.entities.savings.EditCashReserveAccountMetadata

interface ConsumerBankingAccountsUseCase {
    /**
     * Unlike the list queries, this method requires both the account ID and async, and async has
     * no default here.
     */
    suspend fun getAccount(
        accountId: String,
        async: Boolean
    ): RepoResult<ConsumerBankingInternalAccount>
    /**
     * Both parameters default to null, so a bare call leaves sorting and the async choice unset
     * rather than choosing a value.
     */
    suspend fun getAllInternalAccounts(
        async: Boolean? = null,
        sortBy: CashAccountSortBy? = null
    ): RepoResult<ConsumerBankingInternalAccounts>

    suspend fun getAllExternalAchAccounts(): RepoResult<ConsumerBankingExternalAccounts>
    suspend fun getInstantPayDebitCard(cardId: String): RepoResult<InstantPayDebitCard>
    /**
     * Returns a plain list of verified accounts, whereas getAllExternalAchAccounts returns the
     * wrapper type ConsumerBankingExternalAccounts.
     */
    suspend fun getVerifiedAchAccounts(): RepoResult<List<ConsumerBankingExternalAccount>>
    /**
     * Pending accounts use their own element type, which is distinct from the type used for
     * verified ones.
     */
    suspend fun getPendingAchAccounts(): RepoResult<List<PendingConsumerBankingExternalAccount>>
    suspend fun getDebitAccounts(
        async: Boolean? = null,
        sortBy: CashAccountSortBy? = null
    ): RepoResult<List<ConsumerBankingCustomerDebitAccount>>

    suspend fun getGoalAccounts(async: Boolean? = null): RepoResult<CustomerGoalAccounts>
    /**
     * The input is typed as cash reserve metadata, even though the method is named for goal
     * accounts.
     */
    suspend fun editGoalAccount(metadata: EditCashReserveAccountMetadata): RepoResult<EditAccountMetadataPayload>
}
