/*
 * Describes the response shape of the activateGlicRxDiscountCard mutation, which takes no
 * arguments and selects a single success flag. Both the payload and the flag are declared
 * non-null, so a valid result must always carry the flag rather than a null payload.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ActivateGlicRxDiscountCardPayload
import com.telmedor.money.data.service.type.GraphQLBoolean

object ActivateGlicRxDiscountCardMutationSelections {
  private val __activateGlicRxDiscountCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "activateGlicRxDiscountCard",
        type = ActivateGlicRxDiscountCardPayload.type.notNull()
      )
      .selections(__activateGlicRxDiscountCard)
      .build())
}
