/*
 * Describes the response shape of the reasons query: the non-null consumerBankingProgram root
 * field and its list of savings reasons.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLString

public object CashReserveReasonsQuerySelections {
  /**
   * savingsReasons is [String!]!, so "no reasons" can only arrive as an empty list; a null list or
   * a null entry does not fit the declared type.
   */
  private val consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savingsReasons",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(consumerBankingProgram).build()
  )
}
