/*
 * Defines a GraphQL query that fetches the current employee's recommendations, filtered and
 * limited in count, each with its list of actions. The query object holds the two variables and
 * passes them to a variables adapter for JSON serialization. Responses are parsed by a response
 * adapter into the nested data classes from Data down to Action. The companion holds the operation
 * id, name and query text, and a builder that assembles Data from a resolver.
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
import com.telmedor.money.data.service.adapter.RecommendationsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.RecommendationsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RecommendationsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.RecommendationFilter
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class RecommendationsQuery(
  val filterBy: RecommendationFilter,
  val first: Int,
) : Query<RecommendationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes filterBy and first into the JSON variables object, passing withDefaultValues through
    // unchanged.
    RecommendationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RecommendationsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" field as the schema's Query type, carrying the selections
   * generated for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.telmedor.money.data.service.type.Query.type
  )
      .selections(RecommendationsQuerySelections.__root)
      .build()

  /**
   * employee is nullable, so a response without an employee parses to Data(null) instead of
   * failing.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val recommendations: Recommendations?,
  )

  /**
   * nodes and its elements are non-null, while the recommendations object itself may be absent.
   */
  data class Recommendations(
    val nodes: List<Node>,
  )

  data class Node(
    val id: String,
    val title: String?,
    val content: String,
    val slug: String,
    val actions: List<Action>,
  )

  data class Action(
    val id: String,
    val title: String,
    val type: String,
  )
  companion object {
    const val OPERATION_ID: String =
        "6611269395756333790efe513b1825f84a363e8b6a7ac02e3c4de16ea82fd421"

    const val OPERATION_NAME: String = "RecommendationsQuery"
    /**
     * ${'$'} writes a literal dollar sign so $filterBy and $first are not read as Kotlin
     * templates; both are declared non-null (!), matching the constructor properties.
     */
    val OPERATION_DOCUMENT: String =
        "query RecommendationsQuery(${'$'}filterBy: RecommendationFilter!, ${'$'}first: Int!) { employee { recommendations(filterBy: ${'$'}filterBy, first: ${'$'}first) { nodes { id title content slug actions { id title type } } } } }"
    /**
     * Shares the Data class name, so callers write Data { ... }; block sets fields on
     * QueryBuilder, the resolver supplies the rest, and the result is cast to Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        RecommendationsQuery_ResponseAdapter.Data, RecommendationsQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters) as Data
  }
}
