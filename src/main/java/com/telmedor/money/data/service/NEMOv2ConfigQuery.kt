/*
 * Declares a GraphQL query that takes one required String variable, zenpayrollCompanyId. It reads
 * the employee's isMobileTimeTracker flag and whether the company cash reserve is enabled for that
 * company. As a data class, its equality and hash come from the variable, so queries for different
 * companies are distinct. The runtime writes the variable through serializeVariables and parses
 * the reply into Data.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.NEMOv2ConfigQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.NEMOv2ConfigQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.NEMOv2ConfigQuerySelections
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class NEMOv2ConfigQuery(
  val zenpayrollCompanyId: String
) : com.apollographql.apollo.api.Query<NEMOv2ConfigQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "d2825438b59af6d139d1febd1063069e85dc6db087155d71a4e1cad60b669b5f"

    /**
     * ${'$'} puts a literal dollar sign in the string, so it holds the GraphQL variable reference
     * $zenpayrollCompanyId instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NEMOv2ConfigQuery(${'$'}zenpayrollCompanyId: String!) { employee { isMobileTimeTracker } savings { companyCashReserveEnabled(zenpayrollCompanyId: ${'$'}zenpayrollCompanyId) } }"

    @JvmStatic
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): NEMOv2ConfigQuery.Data = buildData(Query, block,
        NEMOv2ConfigQuery_ResponseAdapter.Data, NEMOv2ConfigQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)

    const val OPERATION_NAME: String = "NEMOv2ConfigQuery"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the variables adapter so it can write zenpayrollCompanyId. The
   * withDefaultValues flag is passed on unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    NEMOv2ConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NEMOv2ConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(NEMOv2ConfigQuerySelections.__root).build()

  /**
   * Either top-level object may be absent and come back null, but when present, its Boolean field
   * is non-null.
   */
  data class Data(
    val employee: Employee?,
    val savings: Savings?
  ) : com.apollographql.apollo.api.Query.Data

  data class Employee(
    val isMobileTimeTracker: Boolean
  )

  data class Savings(
    val companyCashReserveEnabled: Boolean
  )
}
