/*
 * Shapes the response of the lockConsumerBankingCard mutation: the card's id and lock status, plus
 * any errors. Errors reuse ConsumerBankingErrorFieldsSelections behind a __typename check, the
 * same way the link-account mutation does. Lists are declared before the lists that use them,
 * since object properties initialize in order.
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
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.LockConsumerBankingCardPayload
import com.telmedor.money.data.service.type.Mutation

public object LockConsumerBankingCardMutationSelections {
  /**
   * id is required, but lockStatus is nullable, so a card may come back without a lock state.
   */
  private val card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lockStatus",
      type = DebitCardLockStatus.type
    ).build()
  )

  private val errors: List<CompiledSelection> = listOf(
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
   * errors is typed [ConsumerBankingError!], so the list itself is nullable, unlike the
   * link-account payload. A missing list and an empty list are both valid, though elements may not
   * be null. card is nullable as well.
   */
  private val lockConsumerBankingCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = DebitCard.type
    ).selections(card).build(),
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    ).selections(errors).build()
  )

  /**
   * Binds the mutation's input argument to the operation variable named input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lockConsumerBankingCard",
      type = LockConsumerBankingCardPayload.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__lockConsumerBankingCard_input)
          .value(CompiledVariable("input"))
          .build()
      ))
      .selections(lockConsumerBankingCard)
      .build()
  )
}
