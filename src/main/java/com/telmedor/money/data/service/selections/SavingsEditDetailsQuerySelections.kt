/*
 * Describes the selection tree of a variable-free query that reads the program's savings reasons
 * together with the savings limits, for the Apollo runtime. consumerBankingProgram is non-null and
 * savings is nullable, so only the savings branch can be absent.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Savings

public object SavingsEditDetailsQuerySelections {
  /**
   * savingsReasons is [String!]!, so it is never null and each entry is non-null, though the list
   * can be empty.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savingsReasons",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * These are the same two fields, with the same types, as the savings selection of the enrollment
   * query.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxSavingsPerPaycheck",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "suggestedSavingsAmounts",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings).build()
  )
}
