/*
 * Describes the response shape of the activateConsumerBankingCard mutation, which is called with
 * the operation's input variable. The payload yields two sibling fields: the card, with its id and
 * status, and a list of errors read through the shared ConsumerBankingErrorFieldsSelections
 * fragment. Both fields are nullable, so a response may carry a card, errors, both or neither, and
 * this selection does not enforce which one appears.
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
import com.telmedor.money.data.service.type.ActivateConsumerBankingCardPayload
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

object ActivateConsumerBankingCardMutationSelections {
  /**
   * The card's id is required, but its DebitCardStatusType status is nullable, so a returned card
   * may have no status.
   */
  private val __card: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = DebitCardStatusType.type
      ).build()
  )

  /**
   * As in the other error selections, __typename is requested before the fragment so each error's
   * type can be checked against the fragment's single possible type, ConsumerBankingError.
   */
  private val __errors: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ConsumerBankingError",
        possibleTypes = listOf("ConsumerBankingError")
      )
      .selections(ConsumerBankingErrorFieldsSelections.__root)
      .build()
  )

  private val __activateConsumerBankingCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "card",
        type = DebitCard.type
      )
      .selections(__card)
      .build(),
      CompiledField.Builder(
        name = "errors",
        type = ConsumerBankingError.type.notNull().list()
      )
      .selections(__errors)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "activateConsumerBankingCard",
        type = ActivateConsumerBankingCardPayload.type
      )
      .arguments(listOf(CompiledArgument.Builder(Mutation.__activateConsumerBankingCard_input)
          .value(CompiledVariable("input"))
          .build()))
      .selections(__activateConsumerBankingCard)
      .build())
}
