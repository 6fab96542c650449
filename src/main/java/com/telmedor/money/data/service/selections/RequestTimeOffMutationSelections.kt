/*
 * Describes the requestTimeOff mutation's response for Apollo. The nullable payload, bound to the
 * operation's input variable, holds an errors list and the created timeOffRequest. Each of these
 * has its own nested selection list declared above it. The lists are ordered leaf-first so that
 * each one exists before it is embedded.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.RequestTimeOffPayload
import com.telmedor.money.data.service.type.TimeOffRequest
import com.telmedor.money.data.service.type.TimeOffRequestDayDetail
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.UserError

object RequestTimeOffMutationSelections {
  /**
   * Each user error names the input argument it concerns and gives a message. Both fields are
   * non-null whenever an error item is present.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Per-day breakdown of the request. Both date and hours are nullable, so a day entry may lack
   * either one.
   */
  private val __dayDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "hours",
      type = Decimal.type
    ).build()
  )

  /**
   * Only id is guaranteed. The note, the start and end dates, the status and the day list can each
   * be null. When dayDetails is present, its entries are non-null.
   */
  private val __timeOffRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employeeNote",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TimeOffRequestStatus.type
    ).build(),
    CompiledField.Builder(
      name = "dayDetails",
      type = TimeOffRequestDayDetail.type.notNull().list()
    ).selections(__dayDetails).build()
  )

  /**
   * The errors list itself is nullable, and so is timeOffRequest. Callers must check each of them
   * on its own rather than infer one from the other being null.
   */
  private val __requestTimeOff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "timeOffRequest",
      type = TimeOffRequest.type
    ).selections(__timeOffRequest).build()
  )

  /**
   * Entry point. The input argument is read from the variable named input, so the same selection
   * serves any request values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestTimeOff",
      type = RequestTimeOffPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__requestTimeOff_input).value(CompiledVariable("input")).build()
    )).selections(__requestTimeOff).build()
  )
}
