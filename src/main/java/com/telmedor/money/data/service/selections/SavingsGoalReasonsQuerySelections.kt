/*
 * Describes, for the Apollo runtime, a variable-free query whose one non-null root field,
 * consumerBankingProgram, returns only savingsReasons as a non-null list of non-null strings.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLString

public object SavingsGoalReasonsQuerySelections {
  /**
   * An empty list is valid for savingsReasons, but a null list or a null entry is not.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savingsReasons",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram).build()
  )
}
