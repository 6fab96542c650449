/*
 * Describes a GraphQL query with no arguments that asks for the current member's id, whether a
 * Plaid payment method is allowed, and an optional Plaid link token. The Apollo client takes the
 * request text from document() and its identifier from id(). It decodes the JSON reply into Data
 * through the adapter from adapter(), and rootField() roots the selection tree at the Query type.
 * The token sits two nullable levels down, so callers must check member and plaidLinkToken before
 * using it.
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
import com.telmedor.money.data.service.adapter.GetPaymentMethodPlaidConfigQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetPaymentMethodPlaidConfigQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class GetPaymentMethodPlaidConfigQuery() : Query<GetPaymentMethodPlaidConfigQuery.Data> {
  /**
   * The query has no variables, so every instance stands for the same request: any two instances
   * compare equal, and hashCode uses only the class to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode() 

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetPaymentMethodPlaidConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = com.telmedor.money.data.service.type.Query.type
    ).selections(
      selections = GetPaymentMethodPlaidConfigQuerySelections.__root
    ).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // This query takes no variables.
  }

  /**
   * member is nullable, so a reply without a member still decodes, and callers must handle null
   * before reading eligibility or the token.
   */
  public data class Data(
    public val member: Member?
  ) : Query.Data

  public data class Member(
    public val id: String,
    public val plaidPaymentMethodEligible: Boolean,
    public val plaidLinkToken: PlaidLinkToken?
  )

  public data class PlaidLinkToken(
    public val token: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0efd0c4b3a57935751966f3f925d120f065174bb6be50193d41ae1daba944c6d"

    public const val OPERATION_NAME: String = "GetPaymentMethodPlaidConfig"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPaymentMethodPlaidConfig { member { id plaidPaymentMethodEligible plaidLinkToken { token } } }"

    /**
     * Builds a Data for tests without a server: the block sets chosen fields through QueryBuilder,
     * and the resolver fills in every field the block leaves unset.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, GetPaymentMethodPlaidConfigQuery_ResponseAdapter.Data,
        GetPaymentMethodPlaidConfigQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }
}
