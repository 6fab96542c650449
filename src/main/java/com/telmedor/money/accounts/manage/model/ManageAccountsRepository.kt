/*
 * Defines the data source for the manage-accounts screens. Each query or mutation is exposed as a
 * Flow of RepoResource. Debit-card removal is first turned into a DebitCardRemovalResult, so
 * callers work with that result type rather than the mutation's response.
 */
package com.telmedor.money.accounts.manage.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GetExternalAccountsQuery
import com.telmedor.money.data.service.GetInternalAccountsQuery
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import com.telmedor.money.data.service.RemoveInstantPayDebitCardMutation
import com.telmedor.money.data.service.RemoveLinkedExternalAccountMutation
import kotlinx.coroutines.flow.Flow

internal interface ManageAccountsRepository {
    fun fetchInternalAccounts(): Flow<RepoResource<GetInternalAccountsQuery.Data>>

    fun fetchDashboard(): Flow<RepoResource<ManagedLinkedAccountsDashboardQuery.Data>>

    fun fetchExternalAccounts(): Flow<RepoResource<GetExternalAccountsQuery.Data>>

    fun removeLinkedAccount(id: String): Flow<RepoResource<RemoveLinkedExternalAccountMutation.Data>>

    fun removeDebitCard(id: String): Flow<RepoResource<DebitCardRemovalResult>>
}

internal fun RemoveInstantPayDebitCardMutation.Data.toDebitCardRemovalResult(): DebitCardRemovalResult {
  val removeResult = removeInstantPayDebitCard
  val success = removeResult.onRemoveInstantPayDebitCardSuccess
  val failure = removeResult.onRemoveInstantPayDebitCardFailed
  val notFound = removeResult.onRemoveInstantPayDebitCardNotFound
  // The failure message takes priority over the not-found message. If neither branch is present,
  // errorMessage is null.
  val errorMessage =
      failure?.consumerBankingUserErrorFields?.message ?: notFound?.consumerBankingUserErrorFields?.message

  // Success depends only on whether the success branch is present. A response with none of the
  // three branches gives isSuccess false and leaves every other field null.
  return DebitCardRemovalResult(
      isSuccess = success != null,
      debitCardId = success?.debitCardId,
      nickname = success?.nickname,
      errorMessage = errorMessage
  )
}
