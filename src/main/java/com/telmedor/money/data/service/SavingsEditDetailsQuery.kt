/*
 * Describes a GraphQL query with no variables that reads the banking program's savings reasons
 * together with the consumer's optional savings settings, and turns the JSON response into typed
 * Data. The Apollo runtime takes the operation id, text and name from the companion constants,
 * parses responses with the adapter from adapter(), and reads the field tree from rootField(). The
 * document text, the selections and the Data classes must name the same fields. The companion Data
 * function builds a Data without a server by filling fields from a FakeResolver.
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
import com.telmedor.money.data.service.adapter.SavingsEditDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingsEditDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Reasons for saving money and suggested deposit amounts for the consumer, if any.
 */
class SavingsEditDetailsQuery : Query<SavingsEditDetailsQuery.Data> {
  /**
   * With no variables, any two instances describe the same request, so equality depends only on
   * the runtime class, and hashCode follows the class to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SavingsEditDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.telmedor.money.data.service.type.Query.type)
      .selections(selections = SavingsEditDetailsQuerySelections.__root)
      .build()

  /**
   * The query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Only savings is nullable here, so a response whose savings field is null still yields a Data,
   * while consumerBankingProgram is typed non-null.
   */
  data class Data(
    val consumerBankingProgram: ConsumerBankingProgram,
    val savings: Savings?,
  ) : Query.Data

  data class ConsumerBankingProgram(
    val savingsReasons: kotlin.collections.List<kotlin.String>,
  )

  /**
   * Only maxSavingsPerPaycheck may be null; the suggested amounts list and its entries are
   * non-null, though the list may be empty.
   */
  data class Savings(
    val maxSavingsPerPaycheck: kotlin.Int?,
    val suggestedSavingsAmounts: kotlin.collections.List<kotlin.Int>,
  )

  companion object {
    const val OPERATION_ID: String = "3229bb1293b5cd9b0e8d6aa3342668526d3489a9dfe9f2a495622dbf82f1902c"

    const val OPERATION_NAME: String = "SavingsEditDetails"

    val OPERATION_DOCUMENT: String
      get() =
        "query SavingsEditDetails { consumerBankingProgram { savingsReasons } savings { maxSavingsPerPaycheck suggestedSavingsAmounts } }"

    /**
     * Fields not set in block are filled by the resolver; for example, Data() with no arguments
     * yields a value built entirely by DefaultFakeResolver over __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        SavingsEditDetailsQuery_ResponseAdapter.Data,
        SavingsEditDetailsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
