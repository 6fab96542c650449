/*
 * Describes a GraphQL query that asks the server for the mobile update requirement of one app
 * build, named by build number, bundle id and version string. The Apollo runtime drives it through
 * the Query methods: serializeVariables writes the three constructor values as variables, document
 * supplies the query text, and adapter turns the JSON response into Data through the response
 * adapter. rootField ties the selection set to the schema's Query type. The companion's Data
 * builder makes responses without a network call.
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
import com.telmedor.money.data.service.adapter.UpdateRequirementQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateRequirementQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateRequirementQuerySelections
import com.telmedor.money.data.service.type.MobileUpdateRequirement
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateRequirementQuery(
  val buildNumber: Int,
  val bundleId: String,
  val version: String,
) : Query<UpdateRequirementQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates all writing to the variables adapter and passes withDefaultValues through
    // unchanged, so this class holds no serialization logic of its own.
    UpdateRequirementQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdateRequirementQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(UpdateRequirementQuerySelections.__root).build()

  data class Data(
    val mobileUpdateRequirement: MobileUpdateRequirement,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "0aae5f51e3a074b4afe8708f2d9c312a1fb65776349ec1478f1a9e143a76df6e"

    public const val OPERATION_NAME: String = "UpdateRequirement"

    /**
     * The platform argument is fixed to ANDROID in the text, so only buildNumber, bundleId and
     * version vary per call; each ${'$'} yields a literal dollar sign for a GraphQL variable name.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query UpdateRequirement(${'$'}buildNumber: Int!, ${'$'}bundleId: String!, ${'$'}version: String!) { mobileUpdateRequirement(buildNumber: ${'$'}buildNumber, bundleId: ${'$'}bundleId, platform: ANDROID, version: ${'$'}version) }"

    /**
     * Builds a Data from the selection set instead of a server reply: fields left unset in block
     * are filled by the resolver, which by default covers every type listed in __Schema.all.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> kotlin.Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        UpdateRequirementQuery_ResponseAdapter.Data,
        UpdateRequirementQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters)
  }
}
