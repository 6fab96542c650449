/*
 * Defines the RequestTimeOff GraphQL mutation, which sends one RequestTimeOffInput and models the
 * reply. The Apollo runtime reads id, document and name to send the operation, and calls
 * serializeVariables to write the input variable. It then parses the reply through adapter into
 * Data. rootField ties the response selections to the schema's Mutation type. The nested data
 * classes mirror the selection set: an optional payload holding argument/message errors and the
 * time-off request with its per-day hours.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.RequestTimeOffMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.RequestTimeOffMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RequestTimeOffMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.RequestTimeOffInput
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class RequestTimeOffMutation(
    val input: RequestTimeOffInput,
) : Mutation<RequestTimeOffMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is passed to the generated variables adapter. It receives this whole object, so
    // input is read from here, and withDefaultValues is passed through unchanged.
    RequestTimeOffMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data object adapter so that the reply's data object parses into Data.
   */
  override fun adapter(): Adapter<Data> = RequestTimeOffMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named data and typed as the schema Mutation. Its selections must stay in
    // step with the Data classes below, or parsing and fake building will disagree with them.
    return CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
    ).selections(RequestTimeOffMutationSelections.__root).build()
  }

  /**
   * requestTimeOff is nullable, so a reply with a null payload still parses into Data.
   */
  data class Data(
    val requestTimeOff: RequestTimeOff?,
  ) : Mutation.Data

  data class RequestTimeOff(
    val errors: List<Error>?,
    val timeOffRequest: TimeOffRequest?,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  /**
   * id is the only non-null field here. The dates are kept as raw strings, and status uses the
   * generated enum.
   */
  data class TimeOffRequest(
    val id: String,
    val employeeNote: String?,
    val startDate: String?,
    val endDate: String?,
    val status: TimeOffRequestStatus?,
    val dayDetails: List<DayDetail>?,
  )

  data class DayDetail(
    val date: String?,
    val hours: Double?,
  )

  companion object {
    /**
     * OPERATION_ID identifies the operation in persisted queries.
     */
    const val OPERATION_ID: String =
        "59bc43674b823c1787778de0a1add12ae15394d62622778a96323ee47415d255"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation RequestTimeOff($input: RequestTimeOffInput!) {
     *   requestTimeOff(input: $input) {
     *     errors {
     *       argument
     *       message
     *     }
     *     timeOffRequest {
     *       id
     *       employeeNote
     *       startDate
     *       endDate
     *       status
     *       dayDetails {
     *         date
     *         hours
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RequestTimeOff(${'$'}input: RequestTimeOffInput!) { requestTimeOff(input: ${'$'}input) { errors { argument message } timeOffRequest { id employeeNote startDate endDate status dayDetails { date hours } } } }"

    /**
     * OPERATION_NAME is the GraphQL operation name.
     */
    const val OPERATION_NAME: String = "RequestTimeOff"

    /**
     * The default resolver, built from __Schema.all, fills every field the block leaves unset.
     * With the default empty block, the result is an entirely resolver-made Data.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.()
        -> Unit = {}): RequestTimeOffMutation.Data = com.apollographql.apollo.api.buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        RequestTimeOffMutation_ResponseAdapter.Data,
        RequestTimeOffMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
