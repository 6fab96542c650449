/*
 * Describes, as a tree of compiled selections, the fields the startShiftBreak mutation reads from
 * its response, so Apollo can walk that response field by field. Each private val holds one level
 * of the tree and is passed into its parent's builder, ending at __root. An object's properties
 * initialize in declaration order, so a child list must stay above the parent that uses it;
 * otherwise the parent would capture null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ShiftFieldsSelections
import com.telmedor.money.data.service.fragment.selections.TimeTrackingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftWithBreaksPayload
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload

object StartShiftBreakMutationSelections {
  /**
   * Pairs __typename with a fragment whose condition and only possible type are
   * TimeTrackingUserError. The typename in a response decides whether the shared fields from
   * TimeTrackingUserErrorFieldsSelections apply.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeTrackingUserError",
      possibleTypes = listOf("TimeTrackingUserError")
    ).selections(
      selections = TimeTrackingUserErrorFieldsSelections.__root
    ).build()
  )

  /**
   * userErrors is a non-null list of non-null items, so both a missing list and a null entry break
   * this field's declared type.
   */
  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull()
    ).selections(
      selections = __userErrors
    ).build()
  )

  /**
   * Same pattern as the user errors: the fields from ShiftFieldsSelections apply only when
   * __typename reads Shift.
   */
  private val __updatedShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(
      selections = ShiftFieldsSelections.__root
    ).build()
  )

  /**
   * Both payload fields are nullable, so a response may carry either one, both or neither.
   */
  private val __startShiftBreak: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrorPayload",
      type = TimeTrackingUserErrorPayload.type
    ).selections(
      selections = __userErrorPayload
    ).build(),
    CompiledField.Builder(
      name = "updatedShift",
      type = Shift.type
    ).selections(
      selections = __updatedShift
    ).build()
  )

  /**
   * The input argument is bound to the operation variable named input rather than a fixed value,
   * so it is resolved from the variables supplied with each call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startShiftBreak",
      type = ShiftWithBreaksPayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__startShiftBreak_input)
          .value(CompiledVariable("input"))
          .build()
      )
    ).selections(
      selections = __startShiftBreak
    ).build()
  )
}
