/*
 * Describes the response shape of the removeBudgetForCategory mutation as Apollo compiled
 * selections: a nullable payload whose only requested content is its error list.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.RemoveBudgetForCategoryPayload

/**
 * Selections for the `RemoveBudgetForCategoryMutation` operation.
 */
object RemoveBudgetForCategoryMutationSelections {
  /**
   * Each error supplies code and message, both non-null strings. No __typename or fragment is
   * requested, so every element is read as this one fixed shape.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "code",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
        ).build(),
  )

  /**
   * Only errors is requested from the payload. The list itself may be null, but each element is
   * declared non-null.
   */
  private val __removeBudgetForCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "errors",
          type = ConsumerBankingError.type.notNull().list()
        )
        .selections(__errors).build(),
  )

  /**
   * Top-level field bound to the operation variable named input. It is declared after the lists it
   * reads so they are set when it is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "removeBudgetForCategory",
          type = RemoveBudgetForCategoryPayload.type
        )
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__removeBudgetForCategory_input)
            .value(CompiledVariable("input"))
            .build()))
        .selections(__removeBudgetForCategory).build(),
  )
}
