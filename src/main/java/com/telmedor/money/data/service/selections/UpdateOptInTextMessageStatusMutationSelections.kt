/*
 * Describes the updateOptInTextMessageStatus mutation as compiled selections. The mutation sends
 * one input variable and reads back only a nullable errors list, whose entries are UserError
 * objects resolved through the shared UserError fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateOptInTextMessageStatusPayload
import com.telmedor.money.data.service.type.UserError

object UpdateOptInTextMessageStatusMutationSelections {
  /**
   * __typename sits beside the fragment so the entry's concrete type can be checked against
   * "UserError" before the fragment's fields are read.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(
      selections = UserErrorFieldsSelections.__root
    ).build()
  )

  /**
   * Errors is the payload's only selected field, so this mutation reads nothing else from its
   * response.
   */
  private val __updateOptInTextMessageStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * This must remain the last property; __root reads the private lists above it while the object
   * is initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateOptInTextMessageStatus",
      type = UpdateOptInTextMessageStatusPayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__updateOptInTextMessageStatus_input
        ).value(
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __updateOptInTextMessageStatus
    ).build()
  )
}
