/*
 * Describes the dismissTodos mutation, which builds its input object from the ids variable. Its
 * payload's non-null result has a concrete type that is read through __typename. One of two
 * fragments then applies: a success yields the dismissed ids, and an error yields a code and
 * message. Each list is declared above the lists that embed it because the object's initializers
 * run top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.DismissTodoErrorCode
import com.telmedor.money.data.service.type.DismissTodosPayload
import com.telmedor.money.data.service.type.DismissTodosResult
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

public object DismissTodosMutationSelections {
  /**
   * dismissedTodoIds is [ID!]!, so neither the list nor any id may be null, although the list may
   * be empty.
   */
  private val __onDismissTodosSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dismissedTodoIds",
      type = GraphQLID.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Both fields are non-null: errorCode uses the DismissTodoErrorCode type and message is a
   * String.
   */
  private val __onDismissTodoError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCode",
      type = DismissTodoErrorCode.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Each fragment names a single possible type. For example, if __typename is "DismissTodoError",
   * only errorCode and message are read and dismissedTodoIds is absent. A result of any other type
   * keeps only __typename.
   */
  private val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DismissTodosSuccess",
      possibleTypes = listOf("DismissTodosSuccess")
    )
    .selections(
      selections = __onDismissTodosSuccess
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DismissTodoError",
      possibleTypes = listOf("DismissTodoError")
    )
    .selections(
      selections = __onDismissTodoError
    )
    .build()
  )

  /**
   * result is non-null. Under GraphQL null propagation, a null result would instead null out the
   * nullable dismissTodos field.
   */
  private val __dismissTodos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "result",
      type = DismissTodosResult.type.notNull()
    )
    .selections(__result)
    .build()
  )

  /**
   * The argument is written as the object literal { ids: $ids }, so the operation declares only
   * the ids variable and never a whole input object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dismissTodos",
      type = DismissTodosPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__dismissTodos_input)
        .value(
          mapOf<String, Any>(
            "ids" to CompiledVariable("ids")
          )
        )
        .build()
      )
    )
    .selections(__dismissTodos)
    .build()
  )
}
