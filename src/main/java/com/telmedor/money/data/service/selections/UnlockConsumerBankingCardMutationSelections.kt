/*
 * Describes the result of the unlockConsumerBankingCard mutation, whose single argument is bound
 * to the operation variable input. The payload returns the card's id and lockStatus plus a
 * nullable list of errors, and each error is read through the ConsumerBankingErrorFields fragment
 * selections. The lists are declared leaf-first so that every selections() call receives a child
 * that is already initialized.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UnlockConsumerBankingCardPayload

internal object UnlockConsumerBankingCardMutationSelections {
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull() 
    ).build(),
    CompiledField.Builder(
      name = "lockStatus",
      type = DebitCardLockStatus.type 
    ).build()
  )

  /**
   * __typename is read beside the fragment so that each error's concrete type can be tested
   * against the ConsumerBankingError condition. possibleTypes lists only that one type.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull() 
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(
        selections = com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections.__root)
    .build()
  )

  /**
   * card and errors are both nullable, so a payload may carry either, both or neither. errors may
   * be null as a whole, but no entry inside it may be null.
   */
  private val __unlockConsumerBankingCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = DebitCard.type 
    ).selections(__card).build(),
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list() 
    ).selections(__errors).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlockConsumerBankingCard",
      type = UnlockConsumerBankingCardPayload.type 
    ).arguments(listOf(
      CompiledArgument.Builder(
        definition = Mutation.__unlockConsumerBankingCard_input
      ).value(CompiledVariable("input"))
      .build()
    )).selections(__unlockConsumerBankingCard).build()
  )
}
