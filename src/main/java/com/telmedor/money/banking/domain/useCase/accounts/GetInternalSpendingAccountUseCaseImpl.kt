/*
 * Fetches debit accounts from the repository and maps the first account's internal fields to the
 * domain debit-account entity, with toResult wrapping the outcome in a RepoResult.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepository
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import javax.inject.Inject

class GetInternalSpendingAccountUseCaseImpl @Inject constructor(
    private val repo: ConsumerBankingAccountsRepository
) : GetInternalSpendingAccountUseCase {

    override suspend fun invoke(): RepoResult<ConsumerBankingCustomerDebitAccount> {
        return repo
            .getDebitAccounts()
            .toResult {
                // Later accounts are ignored; a missing customer, an empty list or absent internal
                // fields make this lambda yield null.
                this.consumerBankingCustomer?.accounts?.firstOrNull()
                    ?.internalAccountFields
                    ?.toConsumerBankingCustomerDebitAccount()
            }
    }
}
