/*
 * Declares the selection for one createAlertConfirmation mutation call, which takes a category
 * variable and reads back only a non-null success flag. The inner list is declared first so that
 * __root finds it already initialized.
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

object DismissCardVirtualizationCTAMutationSelections {
  private val __createAlertConfirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * category is taken by name from the operation's variables. The payload itself may be null, even
   * though the success flag inside it may not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAlertConfirmation",
      type = CreateAlertConfirmationPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__createAlertConfirmation_category
        )
        .value(CompiledVariable("category"))
        .build()
      )
    )
    .selections(
      selections = __createAlertConfirmation
    )
    .build()
  )
}
