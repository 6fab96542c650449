package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType

/**
 * Pending external accounts, each with the Plaid fields it carries.
 */
object PendingAccountsFragmentSelections {
  /**
   * The link token object and its token string are both non-null, so every pending entry has a
   * token.
   */
  private val __plaidLinkToken = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "token",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )

  /**
   * verificationStatus is the only nullable field here. Every other field, including
   * plaidLinkToken, is required.
   */
  private val __pendingExternalAccounts = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "plaidAccountId",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "plaidVerificationType",
      type = CompiledGraphQL._notNull(PlaidVerificationType.type)
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = CompiledGraphQL._notNull(PlaidLinkToken.type)
    ).selections(__plaidLinkToken).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = PendingExternalAccountVerificationStatus.type
    ).build()
  )

  /**
   * The list is non-null and so are its items. With no accounts it is empty, never null, and no
   * entry is null.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type = CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(PendingConsumerBankingExternalAccount.type)))
    ).selections(__pendingExternalAccounts).build()
  )
}
