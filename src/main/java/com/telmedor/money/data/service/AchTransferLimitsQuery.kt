/*
 * Defines a GraphQL query with no variables that reads the banking program's ACH transfer limits.
 * These are the lower and upper bounds of the transfer day estimate and the daily and monthly
 * maximums for deposits and withdrawals. Apollo sends the document or its id and decodes the reply
 * through the adapter from adapter(), shaped by the selections in rootField(). The companion's
 * Data function builds a fake reply from the same adapter and selections, and a resolver over the
 * full schema fills unset fields. Since nothing differs between instances, equality and hashing
 * depend only on the class.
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
import com.telmedor.money.data.service.adapter.AchTransferLimitsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AchTransferLimitsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class AchTransferLimitsQuery : Query<AchTransferLimitsQuery.Data>{

    companion object {
    const val OPERATION_ID = "20b9ab229f5c07be6f04feabc03308a278cb3022ca5365fd4de190df4c5791a9"
    /**
     * No fragments are used, so this one string names every selected field directly, and its field
     * list lines up one-to-one with ConsumerBankingProgram.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AchTransferLimits { consumerBankingProgram { achTransferDayEstimateBoundsLower achTransferDayEstimateBoundsUpper depositTransactionDailyMaximum depositTransactionMonthlyMaximum withdrawalTransactionDailyMaximum withdrawalTransactionMonthlyMaximum } }"
    const val OPERATION_NAME = "AchTransferLimits"

    /**
     * Fields left unset in block are filled by the resolver, which defaults to one built from
     * every type in __Schema.all; "Query" is passed as the root typename.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): AchTransferLimitsQuery.Data {
      return buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        AchTransferLimitsQuery_ResponseAdapter.Data,
        AchTransferLimitsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<AchTransferLimitsQuery.Data> = AchTransferLimitsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data, matching the top-level key of a GraphQL response, and it is typed as
   * the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(AchTransferLimitsQuerySelections.__root)
  .build()

  /**
   * Nothing is written because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Unlike the tax document query, the program and all six limits are non-null, so this shape has
   * no way to hold a reply that omits them.
   */
  data class Data(
    val consumerBankingProgram: ConsumerBankingProgram,
  ) : Query.Data

  /**
   * The two day estimate bounds are Int, while the four maximums are Double, the Kotlin type
   * Apollo uses for GraphQL Float.
   */
  data class ConsumerBankingProgram(
    val achTransferDayEstimateBoundsLower: Int,
    val achTransferDayEstimateBoundsUpper: Int,
    val depositTransactionDailyMaximum: Double,
    val depositTransactionMonthlyMaximum: Double,
    val withdrawalTransactionDailyMaximum: Double,
    val withdrawalTransactionMonthlyMaximum: Double,
  )
}
