/*
 * Defines a GraphQL query for Apollo that takes no variables and asks for four fields of the
 * company. Apollo gets what it needs to send and parse the query: the query text, its name and id,
 * a response adapter that reads JSON into Data, and a root field built from the generated
 * selections. The companion object also has a Data builder that fills a response from a fake
 * resolver.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.PayrollBlockersQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PayrollBlockersQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TierName
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class PayrollBlockersQuery() : Query<PayrollBlockersQuery.Data> {

  /**
   * There are no variables, so equality depends only on the class and every instance is equal to
   * every other; hashCode uses the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PayrollBlockersQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", is typed as the schema's Query type, and carries the
   * selections from PayrollBlockersQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type as
          CompiledType
    )
      .selections(
        selections = PayrollBlockersQuerySelections.__root
      )
    .build()

  // This operation has no variables.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {}

  /**
   * company is nullable, so a response whose company is null is read as Data(null).
   */
  data class Data(
    val company: Company?,
  ) : Query.Data

  /**
   * isOnboarding and tierName may be null, but payrollBlockersCompanySide and canPayContractors
   * are non-null Booleans.
   */
  data class Company(
    val isOnboarding: Boolean?,
    val payrollBlockersCompanySide: Boolean,
    val tierName: TierName?,
    val canPayContractors: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "a59449c28d5559b2eaeb62694fbe37eef1dc454c563aaa3f37eb43d577f946fa"

    const val OPERATION_NAME: String = "PayrollBlockersQuery"

    /**
     * The query text asks for the same four fields that Company declares, in the same order.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PayrollBlockersQuery { company { isOnboarding payrollBlockersCompanySide tierName canPayContractors } }"

    /**
     * Builds Data without a server: the block sets fields, DefaultFakeResolver over __Schema.all
     * supplies the rest, and the result goes through the same adapter and selections that the real
     * query uses.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, PayrollBlockersQuery_ResponseAdapter.Data, PayrollBlockersQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
