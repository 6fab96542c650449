/*
 * Fetches only the list of savings reasons from the consumer banking program, with no variables,
 * and maps the response into a Data holding that list. Requests go out with the companion's id,
 * name and document text. Responses are parsed by the adapter from adapter(), and the rootField()
 * selections describe the same single path, consumerBankingProgram then savingsReasons. The
 * companion Data function assembles a Data locally through buildData with a FakeResolver instead
 * of a server response.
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
import com.telmedor.money.data.service.adapter.SavingsGoalReasonsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingsGoalReasonsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Savings reasons of the consumer's banking program.
 */
class SavingsGoalReasonsQuery : Query<SavingsGoalReasonsQuery.Data> {
  /**
   * Equality and hashing use only the runtime class, since with no variables every instance stands
   * for the same request.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SavingsGoalReasonsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.telmedor.money.data.service.type.Query.type)
      .selections(selections = SavingsGoalReasonsQuerySelections.__root)
      .build()

  /**
   * Left empty because the operation has no variables to serialize.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Both levels are typed non-null, so a parsed result carries a reasons list, which may be empty.
   */
  data class Data(
    val consumerBankingProgram: ConsumerBankingProgram,
  ) : Query.Data

  data class ConsumerBankingProgram(
    val savingsReasons: kotlin.collections.List<kotlin.String>,
  )

  companion object {
    const val OPERATION_ID: String = "ff3b29144291ea4cbce29ef3558794dbf827353161442295fb0a28ba06d14a85"

    const val OPERATION_NAME: String = "SavingsGoalReasons"

    val OPERATION_DOCUMENT: String
      get() =
        "query SavingsGoalReasons { consumerBankingProgram { savingsReasons } }"

    /**
     * Values not assigned inside block come from resolver, which by default is a
     * DefaultFakeResolver over __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        SavingsGoalReasonsQuery_ResponseAdapter.Data,
        SavingsGoalReasonsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
