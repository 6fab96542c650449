/*
 * Describes a mutation that calls createAlertConfirmation with the operation variable category and
 * reads back only the payload's success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CreateAlertConfirmationPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Mutation

public object DismissTurboTaxUpsellMutationSelections {
  /**
   * success is Boolean!, so a payload that is present always holds true or false.
   */
  private val __createAlertConfirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * The field sent is createAlertConfirmation rather than the object's name, and its payload type
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAlertConfirmation",
      type = CreateAlertConfirmationPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createAlertConfirmation_category)
        .value(CompiledVariable("category"))
        .build()
      )
    )
    .selections(__createAlertConfirmation)
    .build()
  )
}
