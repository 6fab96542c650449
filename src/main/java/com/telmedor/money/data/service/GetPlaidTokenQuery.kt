/*
 * Describes a GraphQL query with no arguments that fetches only the Plaid link token of the
 * consumer banking customer. document() and id() give the request text and its identifier,
 * adapter() decodes the reply into Data, and rootField() roots the selection set at the Query
 * type. consumerBankingCustomer and its plaidLinkToken may both be null, so the token string can
 * be read only when both are present. Unlike GetPaymentMethodPlaidConfigQuery, it returns no id or
 * eligibility flag.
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
import com.telmedor.money.data.service.adapter.GetPlaidTokenQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetPlaidTokenQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class GetPlaidTokenQuery() : Query<GetPlaidTokenQuery.Data> {
  /**
   * Equality ignores instance state because the query carries no variables; hashCode uses the
   * class so that equal instances also hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode() 

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetPlaidTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = com.telmedor.money.data.service.type.Query.type
    ).selections(
      selections = GetPlaidTokenQuerySelections.__root
    ).build()

  /**
   * Writes nothing to writer, so no variable values go out with this request.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // This query takes no variables.
  }

  public data class Data(
    public val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  public data class ConsumerBankingCustomer(
    public val plaidLinkToken: PlaidLinkToken?
  )

  public data class PlaidLinkToken(
    public val token: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "41a98a3ffed92e723582fda893eb8b11bf41d85b4229151b86587af92167c5b6"

    public const val OPERATION_NAME: String = "GetPlaidToken"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPlaidToken { consumerBankingCustomer { plaidLinkToken { token } } }"

    /**
     * Test helper: the block sets chosen fields, and the default resolver fills the rest from the
     * schema, so a test can build a Data with or without a token.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, GetPlaidTokenQuery_ResponseAdapter.Data,
        GetPlaidTokenQuerySelections.__root, 
        "Query", resolver, __CustomScalarAdapters)
  }
}
