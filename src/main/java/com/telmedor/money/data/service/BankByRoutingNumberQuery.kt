/*
 * Defines a GraphQL query that looks up a bank by routing number and returns only its name. Apollo
 * writes the routingNumber variable through serializeVariables, sends the query text, and parses
 * the reply with adapter() into Data and BankByRoutingNumber. rootField gives the normalized cache
 * the selection set rooted at the Query type. The companion's Data function builds fake responses
 * from the schema for tests.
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
import com.telmedor.money.data.service.adapter.BankByRoutingNumberQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.BankByRoutingNumberQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.BankByRoutingNumberQuerySelections
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class BankByRoutingNumberQuery(
  val routingNumber: String,
) : com.apollographql.apollo.api.Query<BankByRoutingNumberQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // routingNumber is a required String in the query text, so the variables adapter always writes
    // it.
    BankByRoutingNumberQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the generated Data adapter read a JSON object.
   */
  override fun adapter(): Adapter<Data> = BankByRoutingNumberQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(
    selections = BankByRoutingNumberQuerySelections.__root
  ).build()

  /**
   * bankByRoutingNumber is nullable, so a routing number with no matching bank can yield null
   * here, and name may also be null.
   */
  data class Data(
    val bankByRoutingNumber: BankByRoutingNumber?,
  ) : com.apollographql.apollo.api.Query.Data

  data class BankByRoutingNumber(
    val name: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e0a210300f67ffada21311c48975785c63df7738f7e5f1074bafe26a94652de2"

    /**
     * The escaped dollar signs keep $routingNumber as a literal GraphQL variable rather than a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query BankByRoutingNumber(\$routingNumber: String!) { bankByRoutingNumber(routingNumber: \$routingNumber) { name } }"

    const val OPERATION_NAME: String = "BankByRoutingNumber"

    /**
     * Values that the QueryBuilder block does not set come from the resolver, which by default
     * uses the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(Query, block, BankByRoutingNumberQuery_ResponseAdapter.Data,
        BankByRoutingNumberQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
