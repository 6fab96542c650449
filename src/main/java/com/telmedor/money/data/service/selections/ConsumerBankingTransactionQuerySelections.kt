/*
 * Describes the fields one query reads for a single transaction on one account, plus optional
 * cache status, in the shape Apollo uses to parse the response and the normalized cache. The path
 * runs from consumerBankingCustomer to account, picked by accountId, to one transaction picked by
 * transactionId. Rather than listing transaction fields itself, it reuses the selections in
 * TransactionFieldsSelections, and queryAccountAsync sets the account's async argument and gates
 * cacheMetadata in the same way as the recent-transactions query.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.TransactionFieldsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.BankingPartnerCacheMetadata
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime

object ConsumerBankingTransactionQuerySelections {
  /**
   * The fragment's type condition is ConsumerBankingTransaction and its possible types name all
   * three transaction kinds, so the shared TransactionFieldsSelections apply to any transaction
   * returned; __typename is read alongside so the concrete kind stays known to the parser.
   */
  private val __consumerBankingTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingTransaction",
      possibleTypes = listOf("AtmFeeTransaction", "CheckDepositTransaction", "GeneralTransaction")
    ).selections(TransactionFieldsSelections.__root)
    .build()
  )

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

  /**
   * consumerBankingTransaction is nullable, so an unknown transactionId yields null here rather
   * than failing the account. cacheMetadata is requested only when queryAccountAsync is true,
   * because its condition is not inverted.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingTransaction",
      type = ConsumerBankingTransaction.type
    ).arguments(listOf(
      CompiledArgument.Builder(Account.__consumerBankingTransaction_transactionId)
      .value(CompiledVariable("transactionId"))
      .build()
    ))
    .selections(__consumerBankingTransaction)
    .build(),
    CompiledField.Builder(
      name = "cacheMetadata",
      type = BankingPartnerCacheMetadata.type
    ).condition(listOf(
      CompiledCondition(
        "queryAccountAsync",
        false
      )
    ))
    .selections(__cacheMetadata)
    .build()
  )

  /**
   * async and id both come from variables, so one selection tree serves every account; the async
   * argument and the cacheMetadata condition share queryAccountAsync.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_async)
      .value(CompiledVariable("queryAccountAsync"))
      .build(),
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
      .value(CompiledVariable("accountId"))
      .build()
    ))
    .selections(__account)
    .build()
  )

  /**
   * Only consumerBankingCustomer sits at the root and it is nullable, so a missing customer leaves
   * data present but this field null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer)
    .build()
  )
}
