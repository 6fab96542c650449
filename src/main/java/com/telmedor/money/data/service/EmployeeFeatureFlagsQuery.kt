/*
 * Describes a GraphQL query with no variables that fetches
 * employee.featureFlags.androidShowCashReserve and models the reply. The runtime reads the id,
 * document and name from the instance, writes nothing for variables, and parses the reply through
 * the response adapter into Data. In Data, employee may be null, but once it is present,
 * featureFlags and its boolean are non-null. rootField supplies the selection tree for the root
 * Query type, and the companion Data function builds fake replies for tests.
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
import com.telmedor.money.data.service.adapter.EmployeeFeatureFlagsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeeFeatureFlagsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class EmployeeFeatureFlagsQuery : Query<EmployeeFeatureFlagsQuery.Data> {
  // The query has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class alone keeps hashCode consistent with equals, so every instance acts as the
   * same key in hash-based collections.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so the writer receives nothing and the
   * arguments go unused.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = EmployeeFeatureFlagsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(EmployeeFeatureFlagsQuerySelections.__root).build()

  public data class Data(
    public val employee: Employee?,
  ) : Query.Data

  /**
   * The non-null type means a parsed Employee always carries featureFlags, so only employee itself
   * can be missing from Data.
   */
  public data class Employee(
    public val featureFlags: FeatureFlags,
  )

  public data class FeatureFlags(
    public val androidShowCashReserve: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ab24ef059a7a3fef864b7a470e423af7926cf8801a1be00ecf2aa0335aa6a59a"

    /**
     * A getter rather than a constant, so the string is returned on each access, and it declares
     * no variables, matching the empty serializeVariables.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EmployeeFeatureFlags { employee { featureFlags { androidShowCashReserve } } }"

    public const val OPERATION_NAME: String = "EmployeeFeatureFlags"

    /**
     * Builds a Data for tests: the block sets chosen fields on a QueryBuilder, and the resolver
     * fills every other field from the schema.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block,
        EmployeeFeatureFlagsQuery_ResponseAdapter.Data,
        EmployeeFeatureFlagsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
