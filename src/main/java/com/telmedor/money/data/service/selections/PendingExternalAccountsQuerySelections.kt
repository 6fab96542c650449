/*
 * Declares the Apollo compiled selection tree for a query of the consumer banking customer's
 * pending external accounts. Nesting runs from __root to consumerBankingCustomer, then to
 * pendingExternalAccounts, then to plaidLinkToken. Each child list sits above its parent because
 * object properties initialize in textual order and the parent embeds the child through
 * selections(). Apollo's normalized cache follows __root along this path to read or write each
 * record.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType

object PendingExternalAccountsQuerySelections {
  /**
   * Both fields are non-null, so every selected link token carries its token string and its
   * expiration.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiration",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Of these nine fields, only plaidAccessToken and verificationStatus are nullable;
   * plaidLinkToken is an object field whose subfields come from the list above rather than being a
   * scalar.
   */
  private val __pendingExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidAccessToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "plaidAccountId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type.notNull()
    ).selections(__plaidLinkToken).build(),
    CompiledField.Builder(
      name = "plaidPublicToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidPublicTokenExpiration",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidVerificationType",
      type = PlaidVerificationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = PendingExternalAccountVerificationStatus.type
    ).build()
  )

  /**
   * Read the type inside out: non-null account elements inside a non-null list, so the list itself
   * may not be null but may be empty.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type = PendingConsumerBankingExternalAccount.type.notNull().list().notNull()
    ).selections(__pendingExternalAccounts).build()
  )

  /**
   * The root customer field is nullable, so the whole subtree beneath it may be absent from a
   * response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
