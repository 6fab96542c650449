/*
 * Describes a query that selects a single nullable Boolean, hasActiveAlertConfirmation, with a
 * category argument.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Query

internal object HasAlertConfirmationQuerySelections {
  /**
   * The alias equals the field name, so the response key stays hasActiveAlertConfirmation. The
   * category argument is bound to the operation variable category.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasActiveAlertConfirmation",
      type = GraphQLBoolean.type
    ).alias("hasActiveAlertConfirmation")
    .arguments(listOf(
      CompiledArgument.Builder(definition = Query.__hasActiveAlertConfirmation_category
      ).value(CompiledVariable("category"))
      .build()
    ))
    .build()
  )
}
