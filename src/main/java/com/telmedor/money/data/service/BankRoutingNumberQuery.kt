/*
 * Describes the BankRoutingNumber GraphQL query in the form the Apollo Kotlin runtime expects. The
 * `id` constructor value is its only variable, and the variables adapter writes it out. The
 * response adapter parses the reply into the nested Data → ConsumerBankingCustomer → Account
 * classes. id(), document() and name() return the companion constants. rootField() and the
 * companion Data builder use the same generated selections.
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
import com.telmedor.money.data.service.adapter.BankRoutingNumberQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.BankRoutingNumberQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, two queries with the same id are equal and hash alike, so the id value is part
 * of the query's identity.
 */
data class BankRoutingNumberQuery(
  val id: String,
) : Query<BankRoutingNumberQuery.Data> {
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val __typename: String,
    val account: Account?,
  )

  /**
   * Nullability follows the document: the customer, the account and routingNumber can each be
   * null, so reading a routing number needs a null check at every level.
   */
  data class Account(
    val __typename: String,
    val id: String,
    val routingNumber: String?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query to the adapter so it can read id; withDefaultValues is forwarded
    // unchanged.
    BankRoutingNumberQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BankRoutingNumberQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the field tree at the schema's Query type, with this query's generated selections
   * beneath it.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.telmedor.money.data.service.type.Query.type)
      .selections(com.telmedor.money.data.service.selections.BankRoutingNumberQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "961146da10ffcd09493bd5aaa84a7b4c5686c8f80c9f88e19d0ecb613ecc4e33"

    // The backslash in \$id stops Kotlin string interpolation, so the GraphQL variable $id stays
    // in the text literally.
    val OPERATION_DOCUMENT: String
      get() = "query BankRoutingNumber(\$id: ID!) { consumerBankingCustomer { __typename account(id: \$id) { __typename id routingNumber } } }"

    const val OPERATION_NAME: String = "BankRoutingNumber"

    // Builds a Data for tests without a server. The resolver fills every field the block leaves
    // unset, by default from the schema's types. The result is then read through the response
    // adapter against this query's selections.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): BankRoutingNumberQuery.Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, com.telmedor.money.data.service.adapter.BankRoutingNumberQuery_ResponseAdapter.Data,
        com.telmedor.money.data.service.selections.BankRoutingNumberQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
