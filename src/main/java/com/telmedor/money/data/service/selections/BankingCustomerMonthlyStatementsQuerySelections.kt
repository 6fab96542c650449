/*
 * Lays out a query for a consumer-banking customer's statements, each with a title, download URL,
 * year and month. No field in it takes an argument, so the query needs no variables.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Statement

public object BankingCustomerMonthlyStatementsQuerySelections {
  /**
   * All four leaves are non-null strings, including year and month, which arrive as text rather
   * than numbers.
   */
  private val __statements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * statements is a nullable list of non-null items: the whole list may be null, but no entry
   * within it may be.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statements",
      type = Statement.type.notNull().list()
    ).selections(__statements).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
