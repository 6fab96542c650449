/*
 * Defines a GraphQL query that fetches the transaction filter options for one account: spending
 * categories and month/year choices. The three constructor values become the query variables,
 * which the variables adapter writes to JSON. The response adapter reads the reply into the nested
 * Data classes, following the selection tree that rootField returns. The companion holds the id,
 * text and name of the operation and can also build a Data object from a FakeResolver.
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
import com.telmedor.money.data.service.adapter.TransactionFiltersQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.TransactionFiltersQuery_VariablesAdapter
import com.telmedor.money.data.service.selections.TransactionFiltersQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The three properties fill $accountId, $queryAccountAsync and $clientDate in the document, and
 * clientDate is passed as a String for the ISO8601Date scalar.
 */
public data class TransactionFiltersQuery(
  public val accountId: String,
  public val queryAccountAsync: Boolean,
  public val clientDate: String,
) : Query<TransactionFiltersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TransactionFiltersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that Data is read from a JSON object.
   */
  public override fun adapter(): Adapter<Data> = TransactionFiltersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(TransactionFiltersQuerySelections.__root).build()

  /**
   * The customer and the account may be null, so callers must handle them being absent, while
   * transactionFilters and both of its lists are never null.
   */
  public data class Data(
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  public data class ConsumerBankingCustomer(
    public val account: Account?,
  )

  public data class Account(
    public val transactionFilters: TransactionFilters,
  )

  public data class TransactionFilters(
    public val category: List<Category>,
    public val monthYearValues: List<MonthYearValue>,
  )

  public data class Category(
    public val name: String,
    public val displayName: String,
  )

  public data class MonthYearValue(
    public val displayName: String,
    public val month: Int,
    public val year: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0ad9dd4a32248fa0d0564b1d507f7c0cf7f42caed64c3499bb492c6cfe1212f6"

    /**
     * A getter builds the string, and ${'$'} puts a literal dollar sign before each GraphQL
     * variable; excludeNonCardSpendCategories is fixed to false.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query TransactionFilters(${'$'}accountId: ID!, ${'$'}queryAccountAsync: Boolean!, ${'$'}clientDate: ISO8601Date!) { consumerBankingCustomer { account(id: ${'$'}accountId, async: ${'$'}queryAccountAsync) { transactionFilters(clientDate: ${'$'}clientDate, excludeNonCardSpendCategories: false) { category { name displayName } monthYearValues { displayName month year } } } } }"

    public const val OPERATION_NAME: String = "TransactionFilters"

    /**
     * Fields that the block leaves unset are filled in by the resolver, following the root
     * selections and the Query type.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(com.telmedor.money.data.service.schema.__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        TransactionFiltersQuery_ResponseAdapter.Data,
        TransactionFiltersQuerySelections.__root, "Query", resolver = resolver,
        customScalarAdapters = __CustomScalarAdapters)
  }
}
