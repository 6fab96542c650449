/*
 * Describes, as Apollo compiled selections, the transactionFilters field a fragment reads, with
 * its two arguments and the nested monthYearValues list. The private lists are declared above
 * __root because Kotlin runs object property initializers top to bottom, and __root reads them.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.MonthYearValues
import com.telmedor.money.data.service.type.TransactionFilters

object TransactionFilterDatesSelections {
  private val monthYearValues: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "displayName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "month", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "year", type = FourDigitYear.type.notNull()).build()
  )

  private val transactionFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "monthYearValues", type =
        MonthYearValues.type.notNull().list().notNull()
    ).selections(monthYearValues).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "transactionFilters", type = TransactionFilters.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Account.__transactionFilters_clientDate).value(
          CompiledVariable("clientDate")).build(),
      CompiledArgument.Builder(Account.__transactionFilters_excludeNonCardSpendCategories).value(
          CompiledVariable("excludeNonCardSpendCategories")).build()
    )).selections(transactionFilters).build()
  )
}
