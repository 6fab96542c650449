/*
 * Describes the field tree of a query for the transaction filter options of one consumer banking
 * account: a list of categories and a list of month-year values. The path runs from
 * consumerBankingCustomer to account to transactionFilters and then to the two lists, with each
 * child list attached through selections(). The variables queryAccountAsync, accountId and
 * clientDate feed arguments, and excludeNonCardSpendCategories is fixed in the query.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.CategoryNames
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.MonthYearValues
import com.telmedor.money.data.service.type.TransactionFilters

object TransactionFiltersQuerySelections {
  /**
   * Each category entry has a required name and a required displayName.
   */
  private val category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each entry has a displayName, a numeric month and a year typed FourDigitYear, all required.
   */
  private val monthYearValues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = FourDigitYear.type.notNull()
    ).build()
  )

  /**
   * Both lists are non-null with non-null items, so "no filters" arrives as empty lists, never as
   * null.
   */
  private val transactionFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = CategoryNames.type.notNull().list().notNull()
    ).selections(category)
        .build(),
    CompiledField.Builder(
      name = "monthYearValues",
      type = MonthYearValues.type.notNull().list().notNull()
    ).selections(monthYearValues)
        .build()
  )

  /**
   * transactionFilters is non-null. Its clientDate comes from the variable of that name.
   * excludeNonCardSpendCategories is the literal false, so a request cannot change it.
   */
  private val account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionFilters",
      type = TransactionFilters.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
              Account.__transactionFilters_clientDate).value(
          value =
              CompiledVariable(
                name =
                    "clientDate")).build(),
        CompiledArgument.Builder(
              Account.__transactionFilters_excludeNonCardSpendCategories).value(value =
            false).build()
        ))
        .selections(transactionFilters)
        .build()
  )

  /**
   * account may be null. Its async and id arguments are bound to the queryAccountAsync and
   * accountId variables.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
        CompiledArgument.Builder(
              ConsumerBankingCustomer.__account_async).value(
          value =
              CompiledVariable(
                name =
                    "queryAccountAsync")).build(),
        CompiledArgument.Builder(
              ConsumerBankingCustomer.__account_id).value(
          value =
              CompiledVariable(
                name =
                    "accountId")).build()
        ))
        .selections(account)
        .build()
  )

  /**
   * consumerBankingCustomer takes no arguments and is nullable, so the whole result may come back
   * absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(consumerBankingCustomer)
        .build()
  )
}
