/*
 * Defines a GraphQL query that reads the current employee's pay chart as a page of monthly bars,
 * with a cursor and a page size as variables. Apollo calls the overrides to get the operation
 * text, its identifier, the adapter that parses the response into the nested data classes, and the
 * adapter that writes the variables. The nested data classes follow the selection shape: Data to
 * Employee to PayChart to Bars, which holds the edges of bar nodes and the paging info. The
 * companion object holds the operation constants and a builder for fake response data.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.EmployeePayGraphQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.EmployeePayGraphQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.PageInfoFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeePayGraphQuerySelections
import com.telmedor.money.data.service.type.Month
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * An Absent afterCursor leaves the variable out of the request, so the first page is fetched.
 * pageSize fills the required Int! variable that the document passes as first.
 */
data class EmployeePayGraphQuery(
  val afterCursor: Optional<String?> = Optional.Absent,
  val pageSize: Int,
) : Query<EmployeePayGraphQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = EmployeePayGraphQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Query type with the root selection set, so Apollo can relate response
   * fields to the schema.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(EmployeePayGraphQuerySelections.__root)
    .build()

  /**
   * Passes the withDefaultValues flag straight to the variables adapter.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = EmployeePayGraphQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public data class Data(
    public val employee: Employee?,
  ) : Query.Data

  public data class Employee(
    public val id: String,
    public val payChart: PayChart?,
  )

  public data class PayChart(
    public val id: String,
    public val bars: Bars,
  )

  /**
   * The list and each edge can be null, so both levels need checks; pageInfo is always present.
   */
  public data class Bars(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val id: String,
    public val month: Month,
    public val year: Int,
    public val amount: Double,
    public val filterUsedOnBarClick: String,
    public val filtersHighlightedOnFilterClick: List<String>,
  )

  /**
   * To get the next page, pass the fragment's endCursor back as afterCursor while hasNextPage is
   * true.
   */
  public data class PageInfo(
    public val __typename: String,
    public val pageInfoFields: PageInfoFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "149ff4f278100a31bf73e4779dfe7149cf92ec3db23ad0371acf7bd9c970a0c1"

    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string. The PageInfoFields fragment
     * definition follows the query in the same document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EmployeePayGraphQuery(${'$'}afterCursor: String, ${'$'}pageSize: Int!) { employee { id payChart { id bars(after: ${'$'}afterCursor, first: ${'$'}pageSize) { edges { node { id month year amount filterUsedOnBarClick filtersHighlightedOnFilterClick } } pageInfo { __typename ...PageInfoFields } } } } }  fragment PageInfoFields on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

    public const val OPERATION_NAME: String = "EmployeePayGraphQuery"

    /**
     * Build mocked data for [EmployeePayGraphQuery] data.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit
        = {}): Data = buildData(com.telmedor.money.data.service.type.Query, block,
      EmployeePayGraphQuery_ResponseAdapter.Data,
      EmployeePayGraphQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
