/*
 * Selects the program details for the cash reserve: the APY and its effective date, an FDIC
 * effective date, fees, an ATM count, a cap on savings goals and a list of occupation categories.
 * Every field here is non-null. Only occupationCategories has a nested selection, taken from the
 * private list that reads each category's name and code.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.OccupationCategory
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars

public object CashReserveProgramDetailSelections {
  private val __occupationCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The rate fields cashReserveApy and foreignTransactionFee use the Percentage scalar, and the
   * ATM fee uses USDollars. Counts such as numberOfAtmsNationwide and maxNumberSavingsGoals are
   * plain GraphQLInt, and both dates use ISO8601Date.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cashReserveApy",
      type = Percentage.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cashReserveApyEffectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cashReserveFdicEffectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "foreignTransactionFee",
      type = Percentage.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfAtmsNationwide",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "outOfNetworkAtmFee",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxNumberSavingsGoals",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "occupationCategories",
      type =
          OccupationCategory.type.notNull().list().notNull()
    ).selections(__occupationCategories).build()
  )
}
