/*
 * Selects the result of generateExpenseReceiptUrl and handles two concrete payload types: a
 * success carrying url and expiresAt, and a not-found carrying key and message. __typename plus
 * two type-conditioned fragments let the response's concrete type decide which field set applies.
 * The expenseId argument is bound to the operation variable of the same name. Child lists sit
 * above their parents because object properties initialize in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GenerateExpenseReceiptUrlPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.Mutation

object GenerateExpenseReceiptUrlMutationSelections {
  /**
   * Both fields are non-null, so a success result always declares a url together with its expiry
   * time.
   */
  private val onGenerateExpenseReceiptUrlSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = ISO8601DateTime.type.notNull()
    ).build()
  )

  private val onGenerateExpenseReceiptUrlNotFound: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * For example, a response whose __typename is GenerateExpenseReceiptUrlNotFound matches only the
   * second fragment, so key and message are read and url and expiresAt are not expected.
   */
  private val generateExpenseReceiptUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GenerateExpenseReceiptUrlSuccess",
      possibleTypes = listOf("GenerateExpenseReceiptUrlSuccess")
    ).selections(
      selections = onGenerateExpenseReceiptUrlSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GenerateExpenseReceiptUrlNotFound",
      possibleTypes = listOf("GenerateExpenseReceiptUrlNotFound")
    ).selections(
      selections = onGenerateExpenseReceiptUrlNotFound
    ).build()
  )

  /**
   * The argument definition comes from Mutation's expenseId argument. Its value is the variable,
   * not a literal, so each call supplies its own expense.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateExpenseReceiptUrl",
      type = GenerateExpenseReceiptUrlPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__generateExpenseReceiptUrl_expenseId
        ).value(
          CompiledVariable("expenseId")
        ).build()
      )
    ).selections(
      selections = generateExpenseReceiptUrl
    ).build()
  )
}
