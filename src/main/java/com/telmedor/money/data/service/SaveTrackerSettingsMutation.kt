/*
 * Describes one GraphQL mutation that saves a tracker's timezone and reads back the stored
 * settings and any user errors. The instance's two properties become the operation's variables,
 * which serializeVariables writes out. The response is parsed by adapter() into the nested Data
 * classes below, and rootField() describes the same selection tree. id(), document() and name()
 * return the fixed companion constants.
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
import com.telmedor.money.data.service.adapter.SaveTrackerSettingsMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SaveTrackerSettingsMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SaveTrackerSettingsMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * trackerId fills the document's ID! variable and timezone its TimeZoneId! variable; both are
 * required there.
 */
data class SaveTrackerSettingsMutation(
  val trackerId: String,
  val timezone: Any
) : Mutation<SaveTrackerSettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is left to the variables adapter; withDefaultValues is passed through unchanged.
    SaveTrackerSettingsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveTrackerSettingsMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs with adapter(): both start from the same root selections, typed as the schema's Mutation
   * type under the name "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    ).selections(SaveTrackerSettingsMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "01e2be4b42a6a33e90d0df9833a189e492c7c749c03fafa58eb9e33137d4c48d"

    // ${'$'} yields a literal dollar sign, so the GraphQL variables are not read as Kotlin
    // templates. The fragment definition follows the mutation in the same string.
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveTrackerSettings(${'$'}trackerId: ID!, ${'$'}timezone: TimeZoneId!) { saveTrackerSettings(input: { trackerId: ${'$'}trackerId timezone: ${'$'}timezone } ) { timeTrackingSettings { timezone } userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }"

    const val OPERATION_NAME: String = "SaveTrackerSettings"

    // Builds a Data without a server: fields the block leaves unset are filled by the resolver,
    // which by default draws on the whole schema.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {
      }
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        SaveTrackerSettingsMutation_ResponseAdapter.Data,
        SaveTrackerSettingsMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
      )
  }

  data class Data(
    val saveTrackerSettings: SaveTrackerSettings?
  ) : Mutation.Data

  data class SaveTrackerSettings(
    val timeTrackingSettings: TimeTrackingSettings?,
    val userErrorPayload: UserErrorPayload?
  )

  data class TimeTrackingSettings(
    val timezone: Any?
  )

  /**
   * Not nullable, so a payload without errors carries a list rather than null.
   */
  data class UserErrorPayload(
    val userErrors: List<UserError>
  )

  /**
   * __typename is selected next to the fragment; the argument and message fields sit inside
   * timeTrackingUserErrorFields.
   */
  data class UserError(
    val __typename: String,
    val timeTrackingUserErrorFields: TimeTrackingUserErrorFields
  )
}
