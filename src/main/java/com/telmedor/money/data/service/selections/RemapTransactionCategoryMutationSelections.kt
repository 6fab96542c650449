/*
 * Describes the response shape of the remapTransactionCategory mutation as Apollo compiled
 * selections, starting at __root and nesting into the payload and its error list. As in any Kotlin
 * object, each list must be declared above the list that reads it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.fragment.selections.NewCategoryDetailsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.RemapTransactionCategoryPayload

/**
 * Selections for the `RemapTransactionCategoryMutation` operation.
 */
object RemapTransactionCategoryMutationSelections {
  /**
   * Each error element asks for __typename and, through a fragment whose only possible type is
   * ConsumerBankingError, for the shared error fields. An element with any other __typename gets
   * nothing beyond its type name.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "ConsumerBankingError",
        possibleTypes = listOf("ConsumerBankingError"))
        .selections(ConsumerBankingErrorFieldsSelections.__root).build(),
  )

  /**
   * Besides its own fields, the payload carries a fragment on RemapTransactionCategoryPayload
   * itself, so the NewCategoryDetails fields merge into the same object whenever the payload has
   * that type. success is a nullable Boolean. errors is a nullable list whose elements may not be
   * null.
   */
  private val __remapTransactionCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type
        ).build(),
    CompiledField.Builder(
          name = "errors",
          type = ConsumerBankingError.type.notNull().list()
        )
        .selections(__errors).build(),
    CompiledFragment.Builder(
          typeCondition = "RemapTransactionCategoryPayload",
        possibleTypes = listOf("RemapTransactionCategoryPayload"))
        .selections(NewCategoryDetailsSelections.__root).build(),
  )

  /**
   * Top-level field, nullable, taking its input argument from the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "remapTransactionCategory",
          type = RemapTransactionCategoryPayload.type
        )
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__remapTransactionCategory_input)
            .value(CompiledVariable("input"))
            .build()))
        .selections(__remapTransactionCategory).build(),
  )
}
