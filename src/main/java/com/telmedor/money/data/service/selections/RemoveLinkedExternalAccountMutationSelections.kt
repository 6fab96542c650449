/*
 * Describes the removeLinkedExternalAccount mutation's response for Apollo. The nullable payload
 * field takes its input from the operation variable input and selects only an errors list. Each
 * item in that list carries __typename plus the shared ConsumerBankingError field selections.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.RemoveLinkedExternalAccountPayload

object RemoveLinkedExternalAccountMutationSelections {
  /**
   * The fragment's type condition and its only possible type are both ConsumerBankingError, which
   * is also the declared item type, so the spread applies to every error item.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(ConsumerBankingErrorFieldsSelections.__root).build()
  )

  /**
   * Both the list and each of its items are declared non-null, so a returned payload must still
   * carry a list, possibly empty, even when nothing went wrong.
   */
  private val __removeLinkedExternalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeLinkedExternalAccount",
      type = RemoveLinkedExternalAccountPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__removeLinkedExternalAccount_input).value(CompiledVariable("input")).build()
    )).selections(__removeLinkedExternalAccount).build()
  )
}
