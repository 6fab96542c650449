/*
 * Describes the response of createAlertConfirmation, a mutation taking a category variable whose
 * payload has a single selected field, a non-null success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.CreateAlertConfirmationPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Mutation

public object AlertConfirmationMutationSelections {
  private val __createAlertConfirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  )

  /**
   * The payload itself is nullable, so a null createAlertConfirmation parses; only when the
   * payload is present must success be present as well.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAlertConfirmation",
      type = CreateAlertConfirmationPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__createAlertConfirmation_category)
        .value(CompiledVariable("category")).build()
    )).selections(__createAlertConfirmation).build(),
  )
}
