/*
 * Defines a GraphQL query with no variables that fetches an employee's id, that employee's tax
 * optimization and its April user's ids. Apollo sends the operation using id, document and name.
 * It parses the JSON response into the nested Data classes through adapter, and rootField
 * describes the same selection tree. The companion's Data builder reuses that adapter and
 * selection tree to produce fake responses.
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
import com.telmedor.money.data.service.adapter.AprilLaunchParametersQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AprilLaunchParametersQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class AprilLaunchParametersQuery() : Query<AprilLaunchParametersQuery.Data> {
  /**
   * The query carries no state, so equality depends on class alone: any two instances are equal
   * and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * No variables are declared, so nothing is written and withDefaultValues has no effect.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = AprilLaunchParametersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type,
  ).selections(AprilLaunchParametersQuerySelections.__root).build()

  /**
   * Every level below the root is nullable, so a missing employee, taxOptimization or aprilUser
   * shows up as null here.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val id: String,
    val taxOptimization: TaxOptimization?,
  )

  data class TaxOptimization(
    val id: String,
    val aprilUser: AprilUser?,
  )

  data class AprilUser(
    val id: String,
    val userId: String,
    val referralId: String,
  )

  companion object {
    const val OPERATION_ID: String = "4066eb07ad196b5dd57b904500d7efa09e6b99ea9fbe5ec4affd8799a5090bf6"

    /**
     * The field names and nesting in this text must match Data, Employee, TaxOptimization and
     * AprilUser, because the response adapter reads exactly these fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AprilLaunchParametersQuery { employee { id taxOptimization { id aprilUser { id userId referralId } } } }"

    const val OPERATION_NAME: String = "AprilLaunchParametersQuery"

    // Builds fake response data for this query from the schema's fake resolver.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data {
      // Values set in block are used first, and the resolver fills every other selected field
      // before the result is read back through the response adapter.
      return buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        AprilLaunchParametersQuery_ResponseAdapter.Data,
        AprilLaunchParametersQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
      )
    }

  }
}
