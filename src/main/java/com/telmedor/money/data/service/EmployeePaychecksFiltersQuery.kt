/*
 * Defines a GraphQL query with no variables that fetches the employee's id and the label and type
 * of each paycheck filter node, with nested data classes matching the response shape. Apollo
 * identifies the operation through id(), document() and name(), turns the JSON response into Data
 * with adapter(), and describes the same selection tree with rootField(). The companion's Data()
 * builds a Data for the same selections from a fake resolver.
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
import com.telmedor.money.data.service.adapter.EmployeePaychecksFiltersQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeePaychecksFiltersQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class EmployeePaychecksFiltersQuery : Query<EmployeePaychecksFiltersQuery.Data> {
  data class Node(
    val label: String,
    val type: String
  )

  /**
   * Both the nodes list and each entry in it may be null, so callers must check both before
   * reading label or type.
   */
  data class PaycheckFilters(
    val nodes: List<Node?>?
  )

  data class Employee(
    val id: String,
    val paycheckFilters: PaycheckFilters
  )

  data class Data(
    val employee: Employee?
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query takes no variables, so nothing is written to the writer, whatever withDefaultValues
   * is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = EmployeePaychecksFiltersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    )
      .selections(EmployeePaychecksFiltersQuerySelections.__root)
      .build()

  /**
   * The query has no fields, so every instance equals any other instance of this class, and
   * hashCode matches this by hashing only the class.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other::class == this::class

  override fun hashCode(): kotlin.Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: kotlin.String = "14ec9cbc845e148b4209ecd742442112a9a92957739f212ce4713c2c05c8749a"

    const val OPERATION_NAME: kotlin.String = "EmployeePaychecksFilters"

    val OPERATION_DOCUMENT: kotlin.String
      get() = "query EmployeePaychecksFilters { employee { id paycheckFilters { nodes { label type } } } }"

    // Fields not set in block are filled by resolver, which by default draws values from the
    // schema types in __Schema.all.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
          com.telmedor.money.data.service.type.Query,
          block,
          EmployeePaychecksFiltersQuery_ResponseAdapter.Data,
          EmployeePaychecksFiltersQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters,
    )
  }
}
