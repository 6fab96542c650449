/*
 * Contract for the account operations that follow a Plaid Link result. Each operation returns a
 * Flow of RepoResource wrapping a Boolean, so callers collect it to observe the outcome.
 */
package com.telmedor.android.plaid.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.plaid.link.result.LinkAccount
import kotlinx.coroutines.flow.Flow

interface PlaidRepository {
  fun linkExternalAccountToConsumerBanking(
    account: LinkAccount,
    publicToken: String
  ): Flow<RepoResource<Boolean>>

  fun linkPendingAccount(accountId: String): Flow<RepoResource<Boolean>>

  /**
   * This is the only one of the three operations that also takes a verification type, in addition
   * to the account and public token.
   */
  fun createPendingAccount(
    account: LinkAccount,
    verificationType: PlaidVerificationType,
    publicToken: String
  ): Flow<RepoResource<Boolean>>
}
