/*
 * Describes the response tree of the deleteExpenses mutation. It takes its argument from the input
 * variable and returns a nullable payload with a success flag, user errors and employee names. The
 * nested __errors list is declared before __deleteExpenses, which refers to it during object
 * initialization.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.DeleteExpensesPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

object DeleteExpensesMutationSelections {
  /**
   * Only each error's message is selected; the argument field is not read here.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __deleteExpenses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    )
    .selections(__errors)
    .build(),
    CompiledField.Builder(
      name = "employeeNames",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteExpenses",
      type = DeleteExpensesPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__deleteExpenses_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__deleteExpenses)
    .build()
  )
}
