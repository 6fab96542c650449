/*
 * Implements the consumer banking accounts use case by handing each call to the injected
 * repository and turning its response into a RepoResult through a toResult extension. Most methods
 * pass their arguments straight through unchanged. Only getDebitAccounts reshapes the data,
 * mapping the repository's query data into debit account entities. No state is kept beyond the
 * repository reference, so the methods can be called in any order.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepository
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingCustomerDebitAccount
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
import com.telmedor.money.banking.util.toResult

import javax.inject.Inject

/**
 * The repository is the only dependency and comes in through constructor injection. Each method
 * forwards its parameters to the repository method of the same name.
 */
class ConsumerBankingAccountsUseCaseImpl @Inject constructor(
    private val repo: ConsumerBankingAccountsRepository
) : ConsumerBankingAccountsUseCase {

    /**
     * Here async is non-null, while the other fetches take a nullable flag.
     */
    override suspend fun getAccount(
        accountId: String,
        async: Boolean
    ): RepoResult<ConsumerBankingInternalAccount> {
        return repo.getAccount(accountId, async).toResult()
    }

    override suspend fun getAllExternalAchAccounts(): RepoResult<ConsumerBankingExternalAccounts> {
        return repo.getAllExternalAchAccounts().toResult()
    }

    override suspend fun getVerifiedAchAccounts(): RepoResult<List<ConsumerBankingExternalAccount>> {
        return repo.getVerifiedAchAccounts().toResult()
    }

    override suspend fun getPendingAchAccounts(): RepoResult<List<PendingConsumerBankingExternalAccount>> {
        return repo.getPendingAchAccounts().toResult()
    }

    /**
     * Both nullable arguments are forwarded as given, including null.
     */
    override suspend fun getAllInternalAccounts(
        async: Boolean?,
        sortBy: CashAccountSortBy?
    ): RepoResult<ConsumerBankingInternalAccounts> {
        return repo.getAllInternalAccounts(async, sortBy).toResult()
    }

    override suspend fun getGoalAccounts(
        async: Boolean?
    ): RepoResult<CustomerGoalAccounts> {
        return repo.getGoalAccounts(async).toResult()
    }

    override suspend fun getDebitAccounts(
        async: Boolean?,
        sortBy: CashAccountSortBy?
    ): RepoResult<List<ConsumerBankingCustomerDebitAccount>> {
        // The lambda runs with the repository's query data as its receiver and builds the list
        // wrapped in the RepoResult. A null customer or a null account list gives an empty list,
        // not a failure. Three accounts give three debit accounts, in the same order, each
        // converted from its internalAccountFields.
        return repo.getDebitAccounts(async, sortBy).toResult { val consumerBankingInternalAccountsQueryData = this;
            consumerBankingInternalAccountsQueryData.consumerBankingCustomer?.accounts?.map { account ->
                account.internalAccountFields.toConsumerBankingCustomerDebitAccount()
            } ?: emptyList()
        }
    }

    override suspend fun getInstantPayDebitCard(cardId: String): RepoResult<InstantPayDebitCard> {
        return repo.getInstantPayDebitCard(cardId).toResult()
    }

    /**
     * Returns the edit payload produced by the repository, with no checks on the metadata here.
     */
    override suspend fun editGoalAccount(
        metadata: EditCashReserveAccountMetadata
    ): RepoResult<EditAccountMetadataPayload> {
        return repo.editGoalAccount(metadata).toResult()
    }
}
