/*
 * Describes the repayment account query as Apollo compiled selections. The tree is a nullable
 * consumerBankingCustomer, holding a nullable repaymentAccount, whose fields are listed in
 * __repaymentAccount together with two nested objects. The query takes no arguments. Its one
 * referenced variable, queryAsync, only decides whether cacheMetadata is requested. The lists are
 * declared leaf-first so each is initialized before the list that embeds it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AccountLocked
import com.telmedor.money.data.service.type.BankingPartnerCacheMetadata
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.RepaymentAccount
import com.telmedor.money.data.service.type.USDollars

object RepaymentAccountQuerySelections {
  /**
   * Lock details. The object itself is nullable on the account, but when it is present, both
   * reason and type must be non-null enum values.
   */
  private val __accountLocked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = ConsumerBankingAccountLockedReason.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ConsumerBankingAccountLockedType.type.notNull()
    ).build()
  )

  /**
   * Refresh state of the cached account data; both fields are non-null whenever the object is
   * returned.
   */
  private val __cacheMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isUpdating",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastUpdatedAt",
      type = ISO8601DateTime.type.notNull()
    ).build()
  )

  private val __repaymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountLocked",
      type = AccountLocked.type
    ).selections(__accountLocked).build(),
    CompiledField.Builder(
      name = "isLocked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "accountBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cacheMetadata",
      type = BankingPartnerCacheMetadata.type
    ).condition(listOf(
      CompiledCondition("queryAsync", false)
    )).selections(__cacheMetadata).build()
  )

  /**
   * Wraps the account inside the customer. A null customer or a null repaymentAccount ends the
   * tree at that level.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "repaymentAccount",
      type = RepaymentAccount.type
    ).selections(__repaymentAccount).build()
  )

  /**
   * Top-level entry. It has no arguments, so the field key does not vary with variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
