/*
 * Describes a GraphQL read that fetches the month/year values and categories that can filter the
 * transactions of one debit account. Apollo calls id, document and name to identify the operation,
 * serializeVariables to write the three constructor values as variables, and adapter to parse the
 * response into the nested Data, ConsumerBankingCustomer and Account classes. The companion's Data
 * function builds the same shape without a network call.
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
import com.telmedor.money.data.service.adapter.DebitTransactionFiltersQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitTransactionFiltersQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.TransactionFilterCategories
import com.telmedor.money.data.service.fragment.TransactionFilterDates
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitTransactionFiltersQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import com.telmedor.money.data.service.type.Query as QueryType

/**
 * Because this is a data class, two queries with equal account ids and equal optional values are
 * equal and hash alike. clientDate and excludeNonCardSpendCategories default to Optional.Absent,
 * which marks the variable as not supplied rather than as null. When the exclude flag is not
 * supplied, the document falls back to its declared default of true.
 */
public data class DebitTransactionFiltersQuery(
  public val debitAccountId: String,
  public val clientDate: Optional<String?> = Optional.Absent,
  public val excludeNonCardSpendCategories: Optional<Boolean?> = Optional.Absent,
) : Query<DebitTransactionFiltersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter and passes this query so the adapter can read all three
    // properties, forwarding withDefaultValues unchanged.
    DebitTransactionFiltersQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      DebitTransactionFiltersQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the selection tree for the response root, as a field named data of the schema's
   * Query type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = QueryType.type
      )
      .selections(DebitTransactionFiltersQuerySelections.__root)
      .build()

  /**
   * consumerBankingCustomer is nullable, and the account inside it may also be null, so callers
   * must check both levels before reading filters.
   */
  public data class Data(
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  public data class ConsumerBankingCustomer(
    public val account: Account?,
  )

  /**
   * Holds __typename plus the two fragment results. Both fragments select transactionFilters with
   * the same two arguments, so they share one transactionFilters result, and each fragment reads
   * its own subfields from it.
   */
  public data class Account(
    public val __typename: String,
    public val transactionFilterDates: TransactionFilterDates,
    public val transactionFilterCategories: TransactionFilterCategories,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4a270a1581870c603551543a69da73b3aae7e2791576d0e62fd4c16a4c672959"

    /**
     * A getter rebuilds this string on each read. Each ${'$'} escape yields a literal dollar sign
     * before a variable name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query DebitTransactionFilters(${'$'}debitAccountId: ID!, ${'$'}clientDate: ISO8601Date, ${'$'}excludeNonCardSpendCategories: Boolean = true ) { consumerBankingCustomer { account(id: ${'$'}debitAccountId) { __typename ...TransactionFilterDates ...TransactionFilterCategories } } }  fragment TransactionFilterDates on Account { transactionFilters(clientDate: ${'$'}clientDate, excludeNonCardSpendCategories: ${'$'}excludeNonCardSpendCategories) { monthYearValues { displayName month year } } }  fragment TransactionFilterCategories on Account { transactionFilters(clientDate: ${'$'}clientDate, excludeNonCardSpendCategories: ${'$'}excludeNonCardSpendCategories) { category { displayName name } } }"

    public const val OPERATION_NAME: String = "DebitTransactionFilters"

    /**
     * Creates Data without a server. The block sets chosen fields through QueryBuilder, and the
     * resolver, which by default covers the whole schema, supplies values for any fields the block
     * leaves out.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(QueryType,
        block, DebitTransactionFiltersQuery_ResponseAdapter.Data,
        DebitTransactionFiltersQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
