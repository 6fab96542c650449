/*
 * Lists the fields the deleteShift mutation requests and the shape its response is parsed into,
 * running from __root down through __deleteShift and __userErrorPayload to __userErrors. The lists
 * are built once, when the object is first used. They are declared leaf first because object
 * properties initialize in order, and a parent list must find its children already set.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.TimeTrackingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.DeleteShiftPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload

object DeleteShiftMutationSelections {
  /**
   * Pairing __typename with a fragment whose only possible type is TimeTrackingUserError means the
   * shared error fields apply only when the returned typename matches that name.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeTrackingUserError",
      possibleTypes = listOf("TimeTrackingUserError")
    )
    .selections(
      selections = TimeTrackingUserErrorFieldsSelections.__root
    )
    .build()
  )

  /**
   * userErrors is declared non-null both as a list and per element, so only the surrounding
   * userErrorPayload may be absent.
   */
  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull()
    )
    .selections(
      selections = __userErrors
    )
    .build()
  )

  /**
   * success is a non-null Boolean while userErrorPayload is nullable, so a response can report
   * success with no error payload at all.
   */
  private val __deleteShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userErrorPayload",
      type = TimeTrackingUserErrorPayload.type
    )
    .selections(
      selections = __userErrorPayload
    )
    .build()
  )

  /**
   * Two arguments are bound here: date takes the variable date, and the mutation's id argument
   * takes a variable named shiftId. Callers therefore supply shiftId, not id, in the variables
   * map.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteShift",
      type = DeleteShiftPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__deleteShift_date
        )
        .value(CompiledVariable("date"))
        .build(),
        CompiledArgument.Builder(
          Mutation.__deleteShift_id
        )
        .value(CompiledVariable("shiftId"))
        .build()
      )
    )
    .selections(
      selections = __deleteShift
    )
    .build()
  )
}
