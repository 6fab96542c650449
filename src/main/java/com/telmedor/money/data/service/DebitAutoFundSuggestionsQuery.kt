/*
 * Describes a GraphQL query with no variables that fetches the list of suggested spend-account
 * funding amounts from the savings object. Apollo identifies it through id, document and name,
 * writes no variables, and parses the response with the adapter and rootField into Data holding an
 * optional Savings.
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
import com.telmedor.money.data.service.adapter.DebitAutoFundSuggestionsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitAutoFundSuggestionsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class DebitAutoFundSuggestionsQuery() : Query<DebitAutoFundSuggestionsQuery.Data> {
  /**
   * With no properties, all instances are interchangeable, so equality depends only on the runtime
   * class; an instance of a subclass compares unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals, so every instance of this class
   * shares one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so withDefaultValues has nothing to
   * apply.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  override fun adapter(): Adapter<Data> = DebitAutoFundSuggestionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(DebitAutoFundSuggestionsQuerySelections.__root).build()

  /**
   * savings is nullable, so callers must check it before reading the suggestions.
   */
  public data class Data(
    public val savings: Savings?,
  ) : Query.Data

  /**
   * Neither the list nor its elements are ever null; no suggestions arrive as an empty list.
   */
  public data class Savings(
    public val suggestedSpendAccountFundingAmounts: List<Int>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ac90ededfc8df9caa9938e50f88f4599f6ccf8d030a255d68bd6f5b1d2436cab"

    public val OPERATION_DOCUMENT: String
      get() = "query DebitAutoFundSuggestions { savings { suggestedSpendAccountFundingAmounts } }"

    public const val OPERATION_NAME: String = "DebitAutoFundSuggestions"

    /**
     * Builds fake Data for tests without a network call; the resolver fills any field the block
     * does not set.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        QueryBuilder.() -> Unit = {}) = buildData(com.telmedor.money.data.service.type.Query, block,
        DebitAutoFundSuggestionsQuery_ResponseAdapter.Data,
        DebitAutoFundSuggestionsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
