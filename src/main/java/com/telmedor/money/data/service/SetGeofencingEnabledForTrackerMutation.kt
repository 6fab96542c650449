/*
 * Defines a GraphQL mutation that sets geofencing on or off for one tracker, and Apollo runs it
 * through the Mutation interface. The two constructor values are written as request variables by
 * the variables adapter, alongside the operation text, id and name from the companion object. The
 * response is read by the response adapter into Data, and its nested classes follow the selection
 * set in the document. rootField links those selections to the schema's Mutation type.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.SetGeofencingEnabledForTrackerMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SetGeofencingEnabledForTrackerMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SetGeofencingEnabledForTrackerMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class SetGeofencingEnabledForTrackerMutation(
  val trackerUuid: String,
  val geofencingEnabledForTracker: Boolean
) : Mutation<SetGeofencingEnabledForTrackerMutation.Data> {
  /**
   * Returns the fixed identifier held in the companion object rather than computing one from the
   * document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Hands writing trackerUuid and geofencingEnabledForTracker to the variables adapter, passing
    // withDefaultValues through unchanged.
    SetGeofencingEnabledForTrackerMutation_VariablesAdapter.serializeVariables(
      writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<SetGeofencingEnabledForTrackerMutation.Data> =
    SetGeofencingEnabledForTrackerMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, with the root selections attached
   * beneath it.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.telmedor.money.data.service.type.Mutation.type)
      .selections(SetGeofencingEnabledForTrackerMutationSelections.__root).build()

  /**
   * setGeofencingEnabledForTracker is nullable, so a null result field still parses into Data.
   */
  data class Data(
    val setGeofencingEnabledForTracker: SetGeofencingEnabledForTracker?
  ) : Mutation.Data

  /**
   * Both parts are nullable, so callers check timeTrackingSettings for updated values and
   * userErrorPayload for reported errors.
   */
  data class SetGeofencingEnabledForTracker(
    val timeTrackingSettings: TimeTrackingSettings?,
    val userErrorPayload: UserErrorPayload?
  )

  /**
   * Only id is non-null here; timezone is typed Any?, so callers must cast it themselves.
   */
  data class TimeTrackingSettings(
    val geofencingEnabledByTracker: Boolean?,
    val geofencingRequiredForTracker: Boolean?,
    val id: String,
    val timezone: Any?
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>
  )

  /**
   * The fragment data holds the argument and message fields selected by the
   * TimeTrackingUserErrorFields fragment in the document.
   */
  data class UserError(
    val __typename: String,
    val timeTrackingUserErrorFields: TimeTrackingUserErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "65a237d741a41a3f12c494be1129b1d8d7018633bf3e71fc47810f8186d71b81"

    /**
     * The getter rebuilds the string on each access; ${"$"} inserts a literal dollar sign so
     * GraphQL variable references survive Kotlin templating.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SetGeofencingEnabledForTracker(${"$"}trackerUuid: ID!, ${"$"}geofencingEnabledForTracker: Boolean!) { setGeofencingEnabledForTracker(input: { geofencingEnabledForTracker: ${"$"}geofencingEnabledForTracker trackerUuid: ${"$"}trackerUuid } ) { timeTrackingSettings { geofencingEnabledByTracker geofencingRequiredForTracker id timezone } userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }"

    /**
     * Matches the name that follows the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SetGeofencingEnabledForTracker"

    // Builds fake response data for tests from the schema.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): SetGeofencingEnabledForTrackerMutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block, SetGeofencingEnabledForTrackerMutation_ResponseAdapter.Data,
        SetGeofencingEnabledForTrackerMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
