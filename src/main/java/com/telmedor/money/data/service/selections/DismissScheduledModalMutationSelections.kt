/*
 * Describes the dismissScheduledModal mutation, which passes the input variable and reads only the
 * errors list of a CreateModalDismissalPayload. Each error's argument and message are picked
 * directly, not through a fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CreateModalDismissalPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

public object DismissScheduledModalMutationSelections {
  /**
   * Both fields are String!, so every error entry that is parsed carries a value for each.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * No __typename is selected because no fragment here needs a type check, unlike the insight-card
   * selections.
   */
  private val __dismissScheduledModal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  /**
   * The string input must match the operation's variable name, and renaming one requires renaming
   * the other.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dismissScheduledModal",
      type = CreateModalDismissalPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__dismissScheduledModal_input)
        .value(CompiledVariable("input"))
        .build()
      )
    )
    .selections(__dismissScheduledModal)
    .build()
  )
}
