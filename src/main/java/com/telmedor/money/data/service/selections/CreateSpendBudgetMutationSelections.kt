/*
 * Describes, as Apollo compiled selections, the response shape of the createSpendBudget mutation,
 * which is only a list of errors, each with a code and a message. __errors is embedded by
 * __createSpendBudget, which __root embeds, with the input variable as the mutation argument.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.CreateSpendBudgetPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

public object CreateSpendBudgetMutationSelections {
  /**
   * ConsumerBankingError fields are selected directly, with no fragment or __typename, whereas the
   * internal transfer selections use ConsumerBankingErrorFieldsSelections.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The errors list may be null, but its entries may not.
   */
  private val __createSpendBudget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
          ConsumerBankingError.type.notNull().list()
    ).selections(__errors).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createSpendBudget",
      type = CreateSpendBudgetPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createSpendBudget_input).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(__createSpendBudget).build()
  )
}
