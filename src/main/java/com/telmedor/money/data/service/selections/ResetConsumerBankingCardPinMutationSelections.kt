/*
 * Describes, as Apollo compiled selections, the fields requested by the
 * resetConsumerBankingCardPin mutation, so the runtime can read the response and store it in its
 * normalized cache. The lists nest from the leaves up: card and errors hang off the payload field,
 * and __root exposes that field with the input variable bound to it. Each private list sits above
 * the list that uses it, because an object's properties initialize in textual order.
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
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.ResetConsumerBankingCardPinPayload

object ResetConsumerBankingCardPinMutationSelections {
  /**
   * Only the card id is fetched. The card field itself is nullable, so a payload without a card
   * yields null and these selections are skipped.
   */
  private val __cardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is read first so the parser can match it against possibleTypes. Only a
   * ConsumerBankingError object receives the shared error-fragment fields.
   */
  private val __errorsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(
      selections = ConsumerBankingErrorFieldsSelections.__root
    ).build()
  )

  /**
   * errors is a nullable list of non-null items: the whole list may be null, but no element inside
   * it may be.
   */
  private val __resetConsumerBankingCardPinSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = DebitCard.type
    ).selections(
      selections = __cardSelections
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    ).selections(
      selections = __errorsSelections
    ).build()
  )

  /**
   * The argument's value is the operation variable named input, which is resolved from the
   * variables at execution time rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetConsumerBankingCardPin",
      type = ResetConsumerBankingCardPinPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__resetConsumerBankingCardPin_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __resetConsumerBankingCardPinSelections
    ).build()
  )
}
