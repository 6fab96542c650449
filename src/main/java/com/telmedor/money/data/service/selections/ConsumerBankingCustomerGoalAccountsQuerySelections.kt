/*
 * Describes the response shape of the query that lists a customer's goal accounts, as nested
 * selection lists read from __root downward. The root customer object has one accounts field,
 * filtered by a fixed literal argument. Each account carries common balance and identity fields, a
 * lock description, and goal-only fields through an inline fragment. Cache metadata is added only
 * when the queryAccountsAsync variable is true. Each list is declared before the list that embeds
 * it, as object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.AccountLocked
import com.telmedor.money.data.service.type.BankingPartnerCacheMetadata
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.USDollars

public object ConsumerBankingCustomerGoalAccountsQuerySelections {
  /**
   * Lock details are read only when the nullable accountLocked object is present. Both reason and
   * type are then required.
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
   * Applied only when an account's __typename is GoalAccount. For any other type, priority, reason
   * and targetAmount are not read. All three stay nullable even on a goal account.
   */
  private val __onGoalAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "priority",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "reason",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "targetAmount",
          type = USDollars.type
      ).build()
  )

  /**
   * Both fields are non-null inside the metadata object. The object itself is nullable and
   * conditional.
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

  /**
   * Only __typename, id and nickname are non-null here. Every balance, number and lock field may
   * be null. The cacheMetadata field carries an include condition, since inverted is false. It is
   * requested only when queryAccountsAsync is true, and is absent otherwise.
   */
  private val __accounts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "accountBalance",
          type = USDollars.type
      ).build(),
      CompiledField.Builder(
          name = "accountLocked",
          type = AccountLocked.type
      ).selections(__accountLocked).build(),
      CompiledField.Builder(
          name = "accountNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "accountNumberLast4",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "availableBalance",
          type = USDollars.type
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "isLocked",
          type = GraphQLBoolean.type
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
      CompiledFragment.Builder(
          typeCondition = "GoalAccount",
          possibleTypes = listOf("GoalAccount")
      ).selections(__onGoalAccount).build(),
      CompiledField.Builder(
          name = "cacheMetadata",
          type = BankingPartnerCacheMetadata.type
      ).condition(
          listOf(
              CompiledCondition(
                  name = "queryAccountsAsync",
                  inverted = false
              )
          )
      ).selections(__cacheMetadata).build()
  )

  /**
   * The type argument is the literal GOAL_ACCOUNT, not a variable, so every run of this query
   * requests goal accounts only. The list and its items are both non-null. No matches therefore
   * yield an empty list, not null.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "accounts",
          type = Account.type.notNull().list().notNull()
      ).arguments(
          listOf(
              CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type)
                  .value("GOAL_ACCOUNT").build()
          )
      ).selections(__accounts).build()
  )

  /**
   * The customer field is nullable. When it comes back null, none of the nested account selections
   * are read.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "consumerBankingCustomer",
          type = ConsumerBankingCustomer.type
      ).selections(__consumerBankingCustomer).build()
  )
}
