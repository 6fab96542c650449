/*
 * Declares the selection tree for the deleteTimeOffRequest mutation. __root takes one input
 * variable and selects the payload, whose errors and timeOffRequest branches each point at their
 * own nested list. Leaf lists sit above the lists that use them because object properties
 * initialize top down, so moving a parent above its child would leave it holding null.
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
import com.telmedor.money.data.service.type.DeleteTimeOffRequestPayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TimeOffRequest
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.UserError

object DeleteTimeOffRequestMutationSelections {
  /**
   * The __typename field sits beside the UserError fragment so that the fragment's shared fields
   * are read only when the returned type is UserError.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    )
    .selections(
      selections = UserErrorFieldsSelections.__root
    )
    .build()
  )

  /**
   * Only id and status come back for the deleted request; id is required and status may be null.
   */
  private val __timeOffRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TimeOffRequestStatus.type
    ).build()
  )

  /**
   * Both branches are nullable, so a caller may see errors with no request, a request with no
   * errors, or neither. When errors is present, it has no null entries.
   */
  private val __deleteTimeOffRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    )
    .selections(
      selections = __errors
    )
    .build(),
    CompiledField.Builder(
      name = "timeOffRequest",
      type = TimeOffRequest.type
    )
    .selections(
      selections = __timeOffRequest
    )
    .build()
  )

  /**
   * input is resolved by name from the operation's variables when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteTimeOffRequest",
      type = DeleteTimeOffRequestPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__deleteTimeOffRequest_input
        )
        .value(CompiledVariable("input"))
        .build()
      )
    )
    .selections(
      selections = __deleteTimeOffRequest
    )
    .build()
  )
}
