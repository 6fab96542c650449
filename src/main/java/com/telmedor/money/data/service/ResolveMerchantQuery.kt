/*
 * Describes a GraphQL query that looks up expense vendors by a search string for the Apollo Kotlin
 * runtime. The runtime sends the document, name and id, writes the query variable through the
 * variables adapter, and parses the reply into Data through the response adapter. The document
 * fixes limit to 1, so it asks for at most one vendor with its id and name. The companion's Data
 * function builds a reply from a fake resolver, with no server involved.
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
import com.telmedor.money.data.service.adapter.ResolveMerchantQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ResolveMerchantQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ResolveMerchantQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class ResolveMerchantQuery(
  val query: String
) : Query<ResolveMerchantQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the query property as the $query variable, which is non-null both here and in the
    // document.
    ResolveMerchantQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ResolveMerchantQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema Query type and uses selections that match the document's
   * expenseVendors fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(ResolveMerchantQuerySelections.__root)
    .build()

  /**
   * Both the list and its elements are non-null, so a search with no match has to come back as an
   * empty list rather than null.
   */
  data class Data(
    val expenseVendors: List<ExpenseVendor>
  ) : Query.Data

  data class ExpenseVendor(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "f7b2bf7e57c6e43c3c4c43f210633fe55397bb21eaee0afd5331130c40d379b0"

    /**
     * The limit of 1 is written into the text rather than passed as a variable, so callers cannot
     * change it; $query is escaped so Kotlin does not read it as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ResolveMerchant(\$query: String!) { expenseVendors(query: \$query, limit: 1) { id name } }"

    const val OPERATION_NAME: String = "ResolveMerchant"

    /**
     * block sets fields on a QueryBuilder, and resolver fills any left unset, by default from the
     * whole schema, before the same response adapter shapes the result.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query.Companion,
      block,
      ResolveMerchantQuery_ResponseAdapter.Data,
      ResolveMerchantQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
