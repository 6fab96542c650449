/*
 * Defines a GraphQL query that fetches a single instant-pay debit card by ID, nested under the
 * consumer banking customer's instant transfer. The client takes the operation's hash, document
 * text and name from the companion constants. It writes the `id` property as the `$id` variable
 * through the variables adapter. It parses the reply through the response adapter into the nested
 * Data classes. The companion also builds test data from the same selection set.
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
import com.telmedor.money.data.service.adapter.InstantPayDebitCardQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.InstantPayDebitCardQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.InstantPayDebitCardFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InstantPayDebitCardQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class InstantPayDebitCardQuery(
  val id: String,
) : Query<InstantPayDebitCardQuery.Data> {
  /**
   * Returns the fixed hash, which identifies the operation without sending the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes this instance's `id` as `$id`;
    // withDefaultValues is passed through unchanged.
    InstantPayDebitCardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads the whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = InstantPayDebitCardQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the top-level "data" field of the schema's Query type with this query's selection tree,
   * so the response can be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(selections = InstantPayDebitCardQuerySelections.__root).build()

  /**
   * Only the customer is nullable here; when it is null, no card is present, while the fields
   * nested below it are non-null.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val instantTransfer: InstantTransfer,
  )

  data class InstantTransfer(
    val debitCard: DebitCard,
  )

  /**
   * Keeps __typename beside the fragment's fields (id, last four digits, expiration date,
   * institution name and nickname), which are read from the same JSON object.
   */
  data class DebitCard(
    val __typename: String,
    val instantPayDebitCardFields: InstantPayDebitCardFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "e04844fda30cd7ca9f01c5bc78aa976a599ef719fb79025568684331a02dba20"

    /**
     * The getter rebuilds the string on each access, and ${'$'} inserts a literal dollar sign so
     * that $id is not taken as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """query InstantPayDebitCard(${'$'}id: ID!) { consumerBankingCustomer { instantTransfer { debitCard(id: ${'$'}id) { __typename ...InstantPayDebitCardFields } } } }  fragment InstantPayDebitCardFields on InstantPayDebitCard { id cardNumberLast4 expirationDate institutionName nickname }"""

    /**
     * Matches the operation name written in the document text.
     */
    const val OPERATION_NAME: String = "InstantPayDebitCard"

    // Builds fake response data for tests from the schema
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Query, block,
        InstantPayDebitCardQuery_ResponseAdapter.Data, InstantPayDebitCardQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }
}
