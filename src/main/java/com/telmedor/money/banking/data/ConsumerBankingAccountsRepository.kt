/*
 * Declares the account lookups and goal-account edit that a consumer banking data source must
 * provide, each as a suspend call returning RepoResource. Two methods expose raw generated query
 * data while the rest return domain entities, and several share optional async and sortBy
 * parameters that default to null.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.accounts.CashAccountSortBy
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.CustomerGoalAccounts
import com.telmedor.money.banking.domain.entities.accounts.InstantPayDebitCard
import com.telmedor.money.banking.domain.entities.accounts.PendingConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.savings.EditAccountMetadataPayload
import com.telmedor.money.banking.domain.entities.savings.EditCashReserveAccountMetadata
import com.telmedor.money.data.service.ConsumerBankingInternalAccountsQuery
import com.telmedor.money.data.service.RepaymentAccountQuery

interface ConsumerBankingAccountsRepository {

  /**
   * Returns the generated ConsumerBankingInternalAccountsQuery.Data unmapped, unlike
   * getAllInternalAccounts, which takes the same two parameters but returns a domain entity.
   */
  suspend fun getDebitAccounts(
      async: Boolean? = null,
      sortBy: CashAccountSortBy? = null
  ): RepoResource<ConsumerBankingInternalAccountsQuery.Data>

  /**
   * Also returns generated RepaymentAccountQuery.Data rather than a domain type.
   */
  suspend fun getRepaymentAccount(
      async: Boolean? = null
  ): RepoResource<RepaymentAccountQuery.Data>

  suspend fun getAllExternalAchAccounts(): RepoResource<ConsumerBankingExternalAccounts>

  /**
   * Returns a plain list of ConsumerBankingExternalAccount, whereas the pending variant returns a
   * different entity type, PendingConsumerBankingExternalAccount.
   */
  suspend fun getVerifiedAchAccounts(): RepoResource<List<ConsumerBankingExternalAccount>>

  suspend fun getGoalAccounts(async: Boolean? = null): RepoResource<CustomerGoalAccounts>

  suspend fun getPendingAchAccounts(): RepoResource<List<PendingConsumerBankingExternalAccount>>

  suspend fun getAllInternalAccounts(
      async: Boolean? = null,
      sortBy: CashAccountSortBy? = null
  ): RepoResource<ConsumerBankingInternalAccounts>

  /**
   * async has no default here, unlike the other methods, and the wrapped account is nullable.
   */
  suspend fun getAccount(accountId: String, async: Boolean): RepoResource<ConsumerBankingInternalAccount?>

  /**
   * Takes the full metadata object and returns the edit payload, not the updated account.
   */
  suspend fun editGoalAccount(
      metadata: EditCashReserveAccountMetadata
  ): RepoResource<EditAccountMetadataPayload>

  suspend fun getInstantPayDebitCard(cardId: String): RepoResource<InstantPayDebitCard>

}
