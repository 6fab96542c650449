/*
 * Describes the selection for a list of pending external bank accounts. Each account has
 * identifiers, a Plaid verification type, a verification status and a nested Plaid link token
 * object that is reduced to its token string. The per-account list feeds the
 * pendingExternalAccounts field of __root.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType

object PendingAccountsFragmentSelections {
  private val __plaidLinkToken = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * verificationStatus is the only nullable field of a pending account; plaidLinkToken must be
   * present and is expanded through __plaidLinkToken.
   */
  private val __pendingExternalAccounts = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidAccountId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidVerificationType",
      type = PlaidVerificationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type.notNull()
    ).selections(__plaidLinkToken).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = PendingExternalAccountVerificationStatus.type
    ).build()
  )

  /**
   * Both the list and its elements are non-null, so having no pending accounts gives an empty list
   * rather than null, and no entry may be null.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type = PendingConsumerBankingExternalAccount.type.notNull().list().notNull()
    ).selections(__pendingExternalAccounts).build()
  )
}
