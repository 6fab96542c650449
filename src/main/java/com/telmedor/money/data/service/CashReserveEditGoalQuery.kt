/*
 * Defines a GraphQL query with no variables that loads the options for editing a savings goal. It
 * fetches the program's savings reasons together with the saver's per-paycheck maximum and the
 * suggested amounts. The Apollo runtime sends the query through id(), document() and name(),
 * parses the response into Data, ConsumerBankingProgram and Savings with adapter(), and uses
 * rootField() as the matching selection tree. Companion constants feed those methods, and a
 * builder fills Data for tests.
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
import com.telmedor.money.data.service.adapter.CashReserveEditGoalQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveEditGoalQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CashReserveEditGoalQuery(
) : Query<CashReserveEditGoalQuery.Data> {

    /**
     * With no fields, every instance is equal to every other, which is consistent with the
     * class-based hash code.
     */
    override fun equals(other: Any?) = other != null && (other as Any).javaClass === javaClass
    override fun hashCode() = this::class.hashCode()

    override fun id(): String = OPERATION_ID
    
    override fun document(): String = OPERATION_DOCUMENT
    
    override fun name(): String = OPERATION_NAME
    
    override fun adapter(): Adapter<Data> = CashReserveEditGoalQuery_ResponseAdapter.Data.obj()
    
    /**
     * The "data" root of the Query type carries the selections that mirror the two top-level
     * fields in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      )
      .selections(CashReserveEditGoalQuerySelections.__root)
      .build()
    
    /**
     * The method is empty because the query has no variables to serialize.
     */
    override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
    }

    /**
     * The data returned by the cashReserveEditGoal query
     */
    data class Data(
      val consumerBankingProgram: ConsumerBankingProgram,
      val savings: Savings?
    ) : Query.Data

    data class ConsumerBankingProgram(
      val savingsReasons: List<String>
    )

    /**
     * maxSavingsPerPaycheck may be null even when savings exists, while suggestedSavingsAmounts is
     * a non-null list that can still be empty.
     */
    data class Savings(
      val maxSavingsPerPaycheck: Int?,
      val suggestedSavingsAmounts: List<Int>
    )

    /**
     * The builder builds Data from block, and the resolver supplies any values the block does not
     * set.
     */
    companion object {
        const val OPERATION_ID: String ="82625080f1223afdd5365e1d7bcbc6c444d08cb8aaaac1f5b1643b13281acbd8"
        
        const val OPERATION_NAME: String = "cashReserveEditGoal"

        val OPERATION_DOCUMENT: String
      get() =
          "query cashReserveEditGoal { consumerBankingProgram { savingsReasons } savings { maxSavingsPerPaycheck suggestedSavingsAmounts } }"

        /**
         * Build a Data object useful in tests
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {},
        ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
            CashReserveEditGoalQuery_ResponseAdapter.Data,
            CashReserveEditGoalQuerySelections.__root,
            "Query", resolver, __CustomScalarAdapters)
    }
}
