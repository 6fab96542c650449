/*
 * Defines a GraphQL query that searches expense vendors by text and returns each vendor's id and
 * name. The Apollo runtime reads id, document and name to identify and send the operation, calls
 * serializeVariables to write query and limit, then parses the reply with adapter and rootField
 * into Data holding a list of ExpenseVendor. The companion holds the operation constants and a
 * Data builder for fake responses.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.MerchantSearchQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.MerchantSearchQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MerchantSearchQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, equality and hashCode come from query and limit. Optional.Absent on limit marks
 * "not set" apart from an explicit null; the document gives $limit a GraphQL default of 20, which
 * applies when the variable is not sent.
 */
data class MerchantSearchQuery(
  val query: String,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<MerchantSearchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query to the variables adapter, which reads query and limit from it;
    // withDefaultValues is passed on unchanged.
    MerchantSearchQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = MerchantSearchQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape as a field named "data" of the schema's Query type, using the
   * same root selections the response adapter reads.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(MerchantSearchQuerySelections.__root).build()

  public data class Data(
    public val expenseVendors: List<ExpenseVendor>,
  ) : Query.Data

  public data class ExpenseVendor(
    public val id: String,
    public val name: String,
  )

  public companion object {
    /**
     * Builds a Data object from the root selections and typename "Query". Values set in block are
     * kept, and the resolver fills any field left unset; by default that resolver is built from
     * every schema type in __Schema.all.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): MerchantSearchQuery.Data = buildData(
        com.telmedor.money.data.service.type.Query, block, MerchantSearchQuery_ResponseAdapter.Data,
        MerchantSearchQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)

    public const val OPERATION_ID: String =
        "2ae2d74713ea76c9547c142669907f749c6010723e21bc8e50c5490ba81f551d"

    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string, so the text sent reads $query and
     * $limit and not a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query MerchantSearch(${'$'}query: String!, ${'$'}limit: Int = 20 ) { expenseVendors(query: ${'$'}query, limit: ${'$'}limit) { id name } }"

    public const val OPERATION_NAME: String = "MerchantSearch"
  }
}
