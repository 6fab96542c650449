/*
 * Defines a GraphQL query operation that sends a list of feature inputs and reads back one flag
 * result per feature. The operation id, document text and name identify the query to the server.
 * serializeVariables writes the `input` list as the `$input` variable. adapter() parses the JSON
 * response into Data, and rootField() exposes the selection tree under the "data" root. The
 * companion `Data` function builds a Data instance from a builder block plus a fake resolver,
 * without any network call.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.ExperimentLabFeaturesQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ExperimentLabFeaturesQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExperimentLabFeaturesQuerySelections
import com.telmedor.money.data.service.type.FeatureFlagsProjectEntity
import com.telmedor.money.data.service.type.GustoFfeFeatureInput
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, two queries with equal `input` lists compare equal and hash alike, and the list
 * is the only variable sent.
 */
data class ExperimentLabFeaturesQuery(
  val input: List<GustoFfeFeatureInput>
) : Query<ExperimentLabFeaturesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter writes the whole query object, and `withDefaultValues` is passed
    // through unchanged.
    ExperimentLabFeaturesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a full JSON object for the response
   * root.
   */
  override fun adapter(): Adapter<Data> = ExperimentLabFeaturesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
    .selections(selections = ExperimentLabFeaturesQuerySelections.__root)
    .build()

  /**
   * Nullability follows the selection: key, enabled flag and projectEntity are always present,
   * while variationName, entityId and entityType may be null.
   */
  data class GustoFfeFeature(
    val featureFlagKey: String,
    val isFeatureEnabled: Boolean,
    val variationName: String?,
    val projectEntity: FeatureFlagsProjectEntity,
    val entityId: String?,
    val entityType: FeatureFlagsProjectEntity?
  )

  data class Data(
    val gustoFfeFeatures: List<GustoFfeFeature>
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "dadd239f40884170ae75f34bca5f99535568a0239050b58196b1ecc2d4d6df2e"

    /**
     * The getter rebuilds the string on each access, and `${'$'}` emits a literal dollar sign so
     * Kotlin does not treat `$input` as interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExperimentLabFeatures(${'$'}input: [GustoFfeFeatureInput!]!) { gustoFfeFeatures(input: ${'$'}input) { featureFlagKey isFeatureEnabled variationName projectEntity entityId entityType } }"

    const val OPERATION_NAME: String = "ExperimentLabFeatures"

    /**
     * Fields left unset by `block` are filled by `resolver`, which defaults to one backed by the
     * whole schema, and the result is parsed with the same adapter and selections as a real
     * response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
        builderFactory = com.telmedor.money.data.service.type.Query,
        block = block,
        adapter = ExperimentLabFeaturesQuery_ResponseAdapter.Data,
        selections = ExperimentLabFeaturesQuerySelections.__root,
        typename = "Query",
        resolver = resolver,
        customScalarAdapters = __CustomScalarAdapters,
    )
  }
}
